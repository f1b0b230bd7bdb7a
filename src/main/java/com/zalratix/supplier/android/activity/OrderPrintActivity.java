/*
 * Builds a read-only print preview of one order from two intent extras. onCreate fills the three
 * header lines from the form bean. It then lists the goods rows top to bottom in a RecyclerView
 * through RvCommodityPrintAdatper. The back control only finishes the activity.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.RvCommodityPrintAdatper;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.OrderDetailBean;
import com.zalratix.supplier.android.bean.OrderMingXiBean;

import java.util.ArrayList;

/**
 * Print preview of an order: the receipt's header lines from the "data" extra (null when the
 * header had not loaded) and its goods table from the "list" extra.
 */
public class OrderPrintActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_print);
        ButterKnife.bind(this);
        tvTitleTop.setText("打印预览");
        llBack.setOnClickListener(this);
        // Read with getSerializableExtra, so the starter must have put a FormBean under "data".
        OrderDetailBean.ResultBean.FormBean form = (OrderDetailBean.ResultBean.FormBean) getIntent().getSerializableExtra("data");
        if (form != null) {
            // Each line is a fixed label followed by the form value. When form is null, these
            // views keep whatever text the layout gives them.
            tvOrderNum.setText("订单号：" + form.getOrderNumber());
            tvOrderTime.setText("订单时间：" + form.getCreateTime());
            tvCompanyName.setText("供应商名称：" + form.getCompanyName());
        }
        // This is an unchecked cast: whatever list was put under "list" is handed to the adapter
        // as is, including null if the extra is absent.
        ArrayList<OrderMingXiBean.ResultBean.ListBean> list =
                (ArrayList<OrderMingXiBean.ResultBean.ListBean>) getIntent().getSerializableExtra("list");
        // Vertical and not reversed, so rows appear top to bottom in list order.
        rvGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGoods.setAdapter(new RvCommodityPrintAdatper(this, list));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Does nothing with the events it receives.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
