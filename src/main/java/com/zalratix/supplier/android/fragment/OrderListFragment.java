/*
 * Shows one status-filtered, paged list of orders with pull-to-refresh, an order-number search and
 * an event-driven reload. initView reads position from the arguments, connects orderList to the
 * adapter, sets the refresh and load-more listeners and loads page 1. startSearch and a matching
 * event reach the same getOrderList loader. getOrderList posts the session values, the status, the
 * page and an optional orderNumber. Its callbacks stop both indicators, then replace or extend
 * orderList or step currentPage back. currentPage and searchContent are shared by all these paths.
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
import com.zalratix.supplier.android.adapter.OrderListAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.OrderListBean;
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

public class OrderListFragment extends BaseFragment {
    /**
     * Arguments value that also sets the request's status and is passed to the adapter. Requests
     * are made only once it is non-empty.
     */
    private String position;
    private ArrayList<OrderListBean.ResultBean.ListBean> orderList;
    private OrderListAdapter orderListAdapter;
    /**
     * One-based page number. Refresh and events reset it to 1, load-more raises it, and failed
     * loads lower it but not below 1.
     */
    private int currentPage = 1;
    /**
     * Last text passed to startSearch. It stays in effect for every later refresh and page until
     * replaced, and an empty value sends no orderNumber.
     */
    private String searchContent;

    public static OrderListFragment newInstance(String position) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean event) {
        // Null events and events without a name are skipped before the name is compared.
        if (event == null || TextUtils.isEmpty(event.getEvent()))
            return;
        if (!event.getEvent().equals("modifybuhuodan_success"))
            return;
        // Only the fragment whose position is "2" reloads, starting again at page 1. The emptiness
        // check also keeps getOrderList's switch from seeing null.
        if (!TextUtils.isEmpty(position) && position.equals("2")) {
            currentPage = 1;
            getOrderList();
        }
    }

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Runs after binding, since initView uses rvGoods and swMessage.
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null)
            position = bundle.getString("position");
        // Without a position, no adapter, listeners or request are set up.
        if (TextUtils.isEmpty(position))
            return;
        orderList = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(orderList, getActivity(), position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(orderListAdapter);
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getOrderList();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getOrderList();
            }
        });
        getOrderList();
    }

    /**
     * autoRefresh goes through the refresh listener, which resets currentPage to 1 and reloads
     * with the new searchContent. swMessage must already be bound, so this works only after
     * onViewCreated.
     */
    public void startSearch(String content) {
        searchContent = content;
        swMessage.autoRefresh();
    }

    private void getOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "orderSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Positions "0" to "4" send the same string as status; for example, position "3" sends
        // status "3". Any other position sends no status.
        switch (position) {
            case "0":
                params.put("status", "0");
                break;
            case "1":
                params.put("status", "1");
                break;
            case "2":
                params.put("status", "2");
                break;
            case "3":
                params.put("status", "3");
                break;
            case "4":
                params.put("status", "4");
                break;
        }
        params.put("pageSize", "10");
        params.put("currentPage", currentPage + "");
        // orderNumber is added only for non-empty search text, so an empty search lists orders
        // without that filter.
        if (!TextUtils.isEmpty(searchContent))
            params.put("orderNumber", searchContent);
        // keep the session token out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("订单列表的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/orderSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String data) {
                // Stopped first so no indicator is left running on any outcome.
                onFinish();
                LogUtil.i("订单列表的json:" + data);
                OrderListBean bean = new DefaultParser<OrderListBean>().parser(data, OrderListBean.class);
                if (bean == null) {
                    // A response that can't be parsed steps the page back. A failed load of page 4
                    // leaves currentPage at 3, so the next load-more asks for 4 again, while page
                    // 1 stays 1.
                    if (currentPage > 1)
                        currentPage--;
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total of zero shows the empty view and returns before orderList is
                    // changed.
                    if (bean.getResult().getPage().getTotalSize() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                        return;
                    }
                    tvEmpty.setVisibility(View.GONE);
                    rvGoods.setVisibility(View.VISIBLE);
                    // Page 1 replaces the items, and later pages append after them.
                    if (currentPage == 1)
                        orderList.clear();
                    // Items are added only when both the result and its list are non-null.
                    if (bean.getResult() != null && bean.getResult().getList() != null)
                        orderList.addAll(bean.getResult().getList());
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    // A non-success code steps back the same way and shows the server's message.
                    if (currentPage > 1)
                        currentPage--;
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result errorResult) {
                onFinish();
                // a failed load-more's page is asked for again next time
                if (currentPage > 1)
                    currentPage--;
                ToastUtils.makeShortText(errorResult.getMessage());
            }
        });
    }

    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }
}
