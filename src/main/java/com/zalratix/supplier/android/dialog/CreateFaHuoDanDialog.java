/*
 * Shows a centered dialog that pages through orders from a remote search and lets the user pick
 * one. The constructor inflates the layout, binds the views and calls initClick. initClick builds
 * the list and adapter, wires pull-to-refresh and load-more, and fires the first search. Each
 * search reads the search box and posts a query for page currentPage with a page size of 10. On
 * success it either replaces the rows (page 1) or appends to them. Tapping a row stores that order
 * in orderListBean and dismisses, so a caller reads the choice after dismissal.
 */
package com.zalratix.supplier.android.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.CreateFaHuoDanOrderAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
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

/**
 * @description 选择订单弹窗
 */
public class CreateFaHuoDanDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_goods)
    SmartRefreshLayout swGoods;

    private CreateFaHuoDanOrderAdapter createFaHuoDanOrderAdapter;
    /**
     * Backing list shared with the adapter: it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced by a new list object.
     */
    private ArrayList<OrderListBean.ResultBean.ListBean> ordrList;
    /**
     * Stays null until a row is tapped; closing with ll_close leaves it untouched, so callers
     * should null-check it after dismissal.
     */
    public OrderListBean.ResultBean.ListBean orderListBean;//选中的订单
    /**
     * 1-based page number sent as currentPage. Refresh resets it to 1 and load-more raises it
     * before the request; a failed request lowers it again.
     */
    private int currentPage = 1;
    private Activity activity;

    public CreateFaHuoDanDialog(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_fa_huo_dan,null,false);
        setContentView(view);
        // Binding must come before initClick, which uses every bound view.
        ButterKnife.bind(this,view);
        setLoaction(Gravity.CENTER);//设置位置
        // Must precede initClick, which hands activity to the adapter; assigning it later would
        // pass null.
        this.activity = context;
        initClick();
    }

    private void initClick() {
        ll_close.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        ordrList = new ArrayList<>();
        // The click callback indexes ordrList directly, so adapter positions must match the list
        // given here.
        createFaHuoDanOrderAdapter = new CreateFaHuoDanOrderAdapter(activity,ordrList, new CreateFaHuoDanOrderAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                orderListBean = ordrList.get(position);
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_type.setLayoutManager(linearLayoutManager);
        rv_type.setAdapter(createFaHuoDanOrderAdapter);

        swGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success branch clear old rows before adding new
                // ones.
                currentPage = 1;
                search();
            }
        });
        swGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the callbacks lower it again if the request fails.
                currentPage++;
                search();
            }
        });

        // Initial load runs with an empty search box, so no orderNumber filter is sent.
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_search:
                // A new search restarts paging; otherwise results for a new keyword would be
                // appended after pages of the old one.
                currentPage = 1;
                search();
                break;
        }
    }

    private void search(){
        String keyword = etSearch.getText().toString().trim();
        // Both branches pass the trimmed text: an empty or all-space entry becomes "", which
        // getOrderList treats as no filter.
        if (!TextUtils.isEmpty(keyword)){
            getOrderList(keyword);
        }else {
            getOrderList("");
        }
    }

    /**
     * Builds form parameters from the stored token and accounts plus fixed paging and filter
     * values, posts them, and updates the list in the callback.
     */
    private void getOrderList(String text) {
        Map<String, String> urlParams = new HashMap();
        urlParams.put("method", "orderSearch");
        urlParams.put("token", SPUtils.getInstance().getString(Word.token));
        urlParams.put("accounts",SPUtils.getInstance().getString(Word.accounts));
        urlParams.put("orderSource","02");
        urlParams.put("status","1");
        urlParams.put("pageSize","10");
        urlParams.put("currentPage",""+currentPage);
        // orderNumber is added only for a non-empty keyword; otherwise the query carries no number
        // filter.
        if (!TextUtils.isEmpty(text)){
            urlParams.put("orderNumber",text);
        }

        // 日志中不输出token
        Map<String, String> logParams = new HashMap<>(urlParams);
        logParams.remove("token");
        LogUtil.i("订单列表的参数："+logParams.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/purchaseSearch/orderSearch",urlParams, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Called first in both callbacks so whichever spinner started the request (refresh
                // or load-more) stops, even on an error.
                onFinish();
                LogUtil.i("订单列表的json:"+json);
                // This local shadows the selected-order field and holds the whole parsed response.
                OrderListBean orderListBean = new DefaultParser<OrderListBean>().parser(json, OrderListBean.class);
                // A null parse is reported as a server error, and the page step is undone.
                if (orderListBean == null) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (orderListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // A total of 0 shows the empty view and hides the list without touching
                        // ordrList.
                        if (orderListBean.getResult().getPage().getTotalSize() != 0) {
                            tvEmpty.setVisibility(View.GONE);
                            rv_type.setVisibility(View.VISIBLE);
                            // Page 1 replaces rows and later pages append: a refresh gives up to
                            // 10 rows, then load-more on page 2 adds up to 10 more, for up to 20.
                            if (currentPage==1){
                                ordrList.clear();
                            }
                            ordrList.addAll(orderListBean.getResult().getList());
                            createFaHuoDanOrderAdapter.notifyDataSetChanged();
                        }else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            rv_type.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success code shows the server message and undoes the page step, as
                        // a failure does.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.makeShortText(orderListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result failedResult) {
                onFinish();
                // Example: load-more moves 2 to 3; if it fails, currentPage drops back to 2 so the
                // next load-more asks for 3 again. Page 1 is not lowered.
                if (currentPage > 1) currentPage--;
                ToastUtils.makeShortText(failedResult.getMessage());
            }
        });
    }

    /**
     * Finishes both states because the same callbacks serve refresh, load-more and plain searches.
     */
    private void onFinish(){
        swGoods.finishRefresh();
        swGoods.finishLoadMore();
    }

}
