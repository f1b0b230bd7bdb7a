/*
 * Shows one filtered, paged list of goods and reloads it on pull-to-refresh, load-more, search and
 * an add-goods event. The position argument picks which status value is sent, currentPage tracks
 * which page to ask for, and goodsList holds the rows given to the adapter. Every reload goes
 * through getGoodsList, whose callback clears the list on page 1 and appends otherwise, toggles
 * the empty view and stops the refresh indicators. The views must be bound in onViewCreated before
 * startSearch is called.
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
import com.zalratix.supplier.android.adapter.GoodsListAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsListBean;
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

public class GoodsListFragment extends BaseFragment {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;

    private String position;//区分当前Fragment的条件
    private GoodsListAdapter goodsListAdapter;
    private ArrayList<GoodsListBean.ResultBean.ListBean> goodsList;
    private String searchContent;
    /**
     * One-based page number. Refresh and the event reset it to 1, load-more raises it before the
     * request, and a failed request lowers it again, so after two load-mores it is 3, and a
     * failure on page 3 leaves it at 2.
     */
    private int currentPage = 1;

    /**
     * The position string is stored in the arguments and read back in initView; only "0" to "3"
     * add a status filter to the request.
     */
    public static GoodsListFragment newInstance(String position) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean bean) {
        if (bean == null) {
            return;
        }
        String event = bean.getEvent();
        switch (event) {
            case "add_goods_success":
                LogUtil.i("GoodsListFragment:添加成功，刷新数据");
                currentPage = 1;
                getGoodsList();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // If the position argument is missing or empty, the method stops before the adapter and
        // listeners are set, so no list is ever loaded for this fragment.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getString("position");
        }
        if(TextUtils.isEmpty(position)){
            return;
        }
        goodsList = new ArrayList<>();
        goodsListAdapter = new GoodsListAdapter(goodsList,getActivity(),position);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvGoods.setLayoutManager(manager);
        rvGoods.setAdapter(goodsListAdapter);

        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getGoodsList();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getGoodsList asks for the next page; onFailure
                // lowers it again if that page fails.
                currentPage += 1;
                getGoodsList();
            }
        });
        getGoodsList();
    }

    /**
     * The keyword is kept for all later requests, including load-more, until another search
     * replaces it; an empty or null keyword sends no keyWord parameter. autoRefresh makes the
     * layout run the refresh listener above, which resets to page 1 and reloads.
     */
    public void startSearch(String searchContent){
        this.searchContent = searchContent;
        swMessage.autoRefresh();
    }

    /**
     * 获取列表
     */
    private void getGoodsList() {
        Map<String, String> param = new HashMap<>();
        param.put("method", "wareSearch");
        param.put("token", SPUtils.getInstance().getString(Word.token));
        param.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Maps the tab position to a status code: "0" sends 01, "1" sends 03, "2" sends 02 and "3"
        // sends 04; any other position sends no status at all.
        switch (position) {
            case "0":
                param.put("status", "01");
                break;
            case "1":
                param.put("status", "03");
                break;
            case "2":
                param.put("status", "02");
                break;
            case "3":
                param.put("status", "04");
                break;
        }
        param.put("pageSize",  "10");
        param.put("currentPage", "" + currentPage);
        if(!TextUtils.isEmpty(searchContent)){
            param.put("keyWord",searchContent);
        }
        // the token is left out of the log
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        LogUtil.i("商品列表的参数：" + logParam.toString());
        HttpUtil.postRequest("https://srmapi.example/supplier/app/v1/wareSearch/wareSearch", param, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Called first so the refresh and load-more indicators stop whatever the reply
                // holds.
                onFinish();
                LogUtil.i("商品列表的json:" + json);
                DefaultParser<GoodsListBean> parser = new DefaultParser<>();
                GoodsListBean goodsListBean = parser.parser(json, GoodsListBean.class);
                if (goodsListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (goodsListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total of zero shows the empty view and hides the list without clearing
                    // goodsList; a non-zero total shows the list again.
                    if(goodsListBean.getResult().getPage().getTotalSize() != 0){
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows and later pages append: if each reply holds 10
                        // rows, a refresh followed by one load-more leaves 20 rows.
                        if (currentPage == 1) {
                            goodsList.clear();
                        }
                        if (goodsListBean.getResult() != null) {
                            if (goodsListBean.getResult().getList() != null) {
                                goodsList.addAll(goodsListBean.getResult().getList());
                            }
                        }
                        goodsListAdapter.notifyDataSetChanged();
                    }else{
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code shows the server's message and leaves the list and
                    // currentPage as they were.
                    ToastUtils.makeShortText(goodsListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A failed load-more goes back a page, so the next one asks for it again.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Both indicators are stopped on every reply, since the same request serves refresh and
     * load-more and nothing records which one started it.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }
}
