/*
 * Shows one filtered, paged message list with pull-to-refresh. newInstance stores a position
 * string in the arguments, and initView reads it back. initView then connects messageList to the
 * adapter, sets the refresh and load-more listeners and loads page 1. Each load goes through
 * getMessageList, which posts the stored session values, the position's status filter and
 * currentPage. Its callbacks first stop both indicators, then replace or extend messageList or
 * step currentPage back. currentPage is the one piece of state that the listeners and the
 * callbacks all read and change.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.MessageListAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.MessageListBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageFragment extends BaseFragment {

    /**
     * Read from the arguments in initView, and getMessageList switches on it. A switch on a null
     * String throws NullPointerException, so requests start only after initView has found it
     * non-empty.
     */
    private String position;
    /**
     * Filled in place by the request callback and shown through messageListAdapter, which was
     * given this list when it was built.
     */
    private ArrayList<MessageListBean.ResultBean.ListBean> messageList;
    private MessageListAdapter messageListAdapter;
    /**
     * One-based page number sent as currentPage. Refresh resets it to 1, load-more raises it, and
     * failed loads lower it but never below 1.
     */
    private int currentPage = 1;

    /**
     * Keeps position in the arguments Bundle, which the framework restores when it re-creates the
     * fragment, so initView can read it back.
     */
    public static MessageFragment newInstance(String position) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because rvMessage, swMessage and tvEmpty are null until
        // ButterKnife assigns them and initView uses them.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null)
            position = bundle.getString("position");
        // Without a position, no adapter or listeners are set up and no request is sent, so
        // getMessageList's switch never sees null.
        if (TextUtils.isEmpty(position))
            return;
        messageList = new ArrayList<>();
        messageListAdapter = new MessageListAdapter(messageList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMessage.setLayoutManager(layoutManager);
        rvMessage.setAdapter(messageListAdapter);
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so the callback clears the old items instead of
                // appending.
                currentPage = 1;
                getMessageList();
            }
        });

        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent, so the request asks for
                // the next page. For example, after pages 1 and 2 this sends "3". A request that
                // brings no page lowers it again.
                currentPage++;
                getMessageList();
            }
        });
        getMessageList();
    }

    private void getMessageList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "commonMessageSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("userId", SPUtils.getInstance().getString(Word.userId));
        // Position "0" adds no status, "1" sends status N and "2" sends Y; any other position also
        // sends none. Pages of 10 are requested.
        switch (position) {
            case "0":
                break;
            case "1":
                params.put("status", "N");
                break;
            case "2":
                params.put("status", "Y");
                break;
        }
        params.put("pageSize", "10");
        params.put("currentPage", currentPage + "");
        // keep the session token out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("消息列表的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/commonMessageSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String data) {
                // Both indicators are stopped before anything else, so neither keeps spinning when
                // the response can't be parsed or reports an error.
                onFinish();
                LogUtil.i("消息列表的json:" + data);
                MessageListBean bean = new DefaultParser<MessageListBean>().parser(data, MessageListBean.class);
                if (bean == null) {
                    // A response that can't be parsed undoes the page step. A failed load of page
                    // 3 goes back to 2, while a failed page-1 load stays at 1.
                    currentPage = Math.max(1, currentPage - 1);
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total of zero swaps the list for the empty view and returns before
                    // messageList is touched.
                    if (bean.getResult().getPage().getTotalSize() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvMessage.setVisibility(View.GONE);
                        return;
                    }
                    tvEmpty.setVisibility(View.GONE);
                    rvMessage.setVisibility(View.VISIBLE);
                    // Page 1 replaces the items and later pages append; for example, page 2's
                    // items are added after those of page 1.
                    if (currentPage == 1)
                        messageList.clear();
                    messageList.addAll(bean.getResult().getList());
                    messageListAdapter.notifyDataSetChanged();
                } else {
                    // A non-success code steps the page back the same way and shows the server's
                    // message.
                    currentPage = Math.max(1, currentPage - 1);
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result errorResult) {
                onFinish();
                // A failed request steps the page back like a bad response, then shows the error's
                // message.
                currentPage = Math.max(1, currentPage - 1);
                ToastUtils.makeShortText(errorResult.getMessage());
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicator, since the callback does not know which of
     * the two started the request.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }
}
