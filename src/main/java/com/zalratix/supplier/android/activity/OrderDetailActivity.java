/*
 * Shows one purchase order: its header (number, status, warehouse, amount) and its line items,
 * with print preview and printing. toAct passes the order number; initView sets up the item list
 * and sends two independent requests, getOrderDetail for the header and getOrderMingXi for the
 * items, which may finish in either order. The header is kept in form and the items in goodsList,
 * and both are handed to the preview screen or to OrderPrintUtils on tap. Permission results go to
 * OrderPrintUtils, which is created on the first print tap.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.OrderDetailGoodsListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.OrderDetailBean;
import com.zalratix.supplier.android.bean.OrderMingXiBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.OrderPrintUtils;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.zalratix.supplier.android.view.NoScrollRecyclerView;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_cang_ku)
    TextView tvCangKu;
    @BindView(R.id.rv_chan_pin)
    NoScrollRecyclerView rvChanPin;
    @BindView(R.id.tv_shi_fu_money)
    TextView tvShiFuMoney;
    @BindView(R.id.tv_da_yin_yu_lan)
    TextView tvDaYinYuLan;
    @BindView(R.id.tv_da_yin_order)
    TextView tvDaYinOrder;
    private String which;
    private String orderNumber;
    /**
     * The adapter is built with this instance, so replies fill it in place (clear, addAll, notify)
     * rather than assigning a new list.
     */
    private ArrayList<OrderMingXiBean.ResultBean.ListBean> goodsList;
    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;
    /**
     * Null until the header request succeeds; the print button does nothing while it is null.
     */
    private OrderDetailBean.ResultBean.FormBean form;
    /**
     * Created on the first print tap; it stays null before that, which is why
     * onRequestPermissionsResult checks it.
     */
    private OrderPrintUtils orderPrintUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    public static void toAct(Activity activity, String orderNumber, String which) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("which", which);
        activity.startActivity(intent);
    }

    private void initView() {
        tvTitleTop.setText("订单详情");

        llBack.setOnClickListener(this);
        tvDaYinYuLan.setOnClickListener(this);
        tvDaYinOrder.setOnClickListener(this);

        which = getIntent().getStringExtra("which");
        orderNumber = getIntent().getStringExtra("orderNumber");

        goodsList = new ArrayList();
        // The adapter shares goodsList, so later changes only need notifyDataSetChanged.
        orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(goodsList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChanPin.setLayoutManager(linearLayoutManager);
        rvChanPin.setAdapter(orderDetailGoodsListAdapter);

        // Both requests are sent at once; neither waits for the other, so the header or the items
        // may appear first.
        getOrderDetail();
        getOrderMingXi();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_da_yin_yu_lan:
                // Hands the header and the item list to the preview screen as intent extras.
                Intent intent = new Intent(this, OrderPrintActivity.class);
                intent.putExtra("data", form);
                intent.putExtra("list", goodsList);
                startActivity(intent);
                break;
            case R.id.tv_da_yin_order:
                // Nothing to print until the order's header has loaded.
                if (form == null) {
                    break;
                }
                if (orderPrintUtils == null) {
                    orderPrintUtils = new OrderPrintUtils();
                }
                // The print link is built from the stored account and the order number held in
                // form, not the number from the intent.
                orderPrintUtils.print(
                        this,
                        String.format("https://web.supplier.example/orderInfoNoToken?accounts=%s&orderNumber=%s",
                                SPUtils.getInstance().getString(Word.accounts), form.getOrderNumber()),
                        form,
                        goodsList);
                break;

        }
    }



    /**
     * 订单详情信息
     */
    private void getOrderDetail() {
        // Same session keys as getOrderMingXi; only the "method" value and the endpoint differ.
        HashMap map = new HashMap();
        map.put("method", "orderInfo");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("orderNumber", orderNumber);
        // 日志中不输出 token
        HashMap logMap = new HashMap(map);
        logMap.remove("token");
        LogUtil.i("订单详情的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/orderInfo", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("订单详情的json:" + json);
                // Replies that fail to parse show the generic server error, and other non-success
                // codes show the server's message. Only a success fills the header.
                OrderDetailBean bean = new DefaultParser<OrderDetailBean>().parser(json, OrderDetailBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        setOrderDetail(bean);
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * 订单明细
     */
    private void getOrderMingXi() {
        HashMap map = new HashMap();
        map.put("method", "purchaseDetailSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("orderNumber", orderNumber);

        // 日志中不输出 token
        HashMap logMap = new HashMap(map);
        logMap.remove("token");
        LogUtil.i("订单明细的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/purchaseDetailSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("订单明细的json:" + json);
                OrderMingXiBean bean = new DefaultParser<OrderMingXiBean>().parser(json, OrderMingXiBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        // Clearing before adding replaces the rows, so a repeated reply does not
                        // duplicate them.
                        goodsList.clear();
                        goodsList.addAll(bean.getResult().getList());
                        orderDetailGoodsListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * 设置订单基本信息
     */
    private void setOrderDetail(OrderDetailBean bean) {
        // Assigning form here is what enables the print button.
        form = bean.getResult().getForm();
        // Shows the number passed in the intent rather than the one in form.
        tvOrderNum.setText(orderNumber);
        // An empty warehouse keeps the laid-out text.
        if (!TextUtils.isEmpty(form.getReceiveWarehouse())) {
            tvCangKu.setText(form.getReceiveWarehouse());
        }

        // The status string is compared whole, so "1" and "01" are different cases. A code not
        // listed leaves the status text unchanged.
        switch (form.getStatus()) {
            case "0":
                tvOrderStatus.setText("待审批");
                break;
            case "1":
                tvOrderStatus.setText("审批通过");
                break;
            case "2":
                tvOrderStatus.setText("退回");
                break;
            case "01":
                tvOrderStatus.setText("已付款");
                break;
            case "02":
                tvOrderStatus.setText("已发货");
                break;
            case "03":
                tvOrderStatus.setText("订单取消");
                break;
            case "04":
                tvOrderStatus.setText("订单完成");
                break;
        }

        // Appending "" turns the amount into a String before setText.
        tvShiFuMoney.setText(form.getTaxAmount()+"");
    }


    @Override
    public void messageEventPostThread(EventBean bean) {

    }

    /**
     * Forwards permission results to the print helper once it exists; before the first print tap
     * there is none to notify.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (orderPrintUtils != null) {
            orderPrintUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
