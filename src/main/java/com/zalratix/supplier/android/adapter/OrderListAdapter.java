/*
 * Binds order rows into item_order_list views and turns taps into launches of OrderDetailActivity,
 * CreateFaHuoDanActivity or ModifyBuHuoDanActivity. The status string is set once in the
 * constructor and applies to every row alike. It decides which action label shows and is passed on
 * to OrderDetailActivity. Rows are read from the caller's list at bind time.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.CreateFaHuoDanActivity;
import com.zalratix.supplier.android.activity.ModifyBuHuoDanActivity;
import com.zalratix.supplier.android.activity.OrderDetailActivity;
import com.zalratix.supplier.android.bean.OrderListBean;

import java.util.ArrayList;

/**
 * The orders of one status tab. A row opens the order; an approved order ("1") offers 发货 and
 * a returned restock order ("2") offers 修改.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy, so the caller's changes show only after it notifies the
     * adapter.
     */
    private ArrayList<OrderListBean.ResultBean.ListBean> list;
    private Activity activity;
    /**
     * This is the tab's status code, not a row index. Only "1" and "2" change what a row shows.
     */
    private String position;

    public OrderListAdapter(ArrayList<OrderListBean.ResultBean.ListBean> list, Activity activity, String position) {
        this.list = list;
        this.activity = activity;
        this.position = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        OrderListBean.ResultBean.ListBean listBean = list.get(i);
        // Java concatenates a null field as the text "null", so a missing value shows that way and
        // does not throw.
        holder.tvOrderNum.setText("订单编号：" + listBean.getOrderNumber());
        holder.tvHanShuiJinE.setText("含税金额：" + listBean.getTaxAmount());
        holder.tvShuLiang.setText("数        量：" + listBean.getQuantity());
        holder.tvCreateTime.setText("下单时间：" + listBean.getCreateTime());
        // Both labels are set to VISIBLE or GONE on every bind, because a recycled holder keeps
        // the visibility of its last row.
        holder.tvFaHuo.setVisibility("1".equals(position) ? View.VISIBLE : View.GONE);
        holder.tvXiuGai.setVisibility("2".equals(position) ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind and each captures this row's bean, so a recycled
        // holder never opens the order it showed before.
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.toAct(activity, listBean.getOrderNumber(), position);
            }
        });
        holder.tvFaHuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateFaHuoDanActivity.toAct(activity, listBean);
            }
        });
        holder.tvXiuGai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyBuHuoDanActivity.toAct(activity, listBean.getOrderNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs and list.get is never
        // reached.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_out)
        LinearLayout llOut;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_han_shui_jin_e)
        TextView tvHanShuiJinE;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_fa_huo)
        TextView tvFaHuo;
        @BindView(R.id.tv_xiu_gai)
        TextView tvXiuGai;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view. They are package-private because
            // ButterKnife cannot write to private fields.
            ButterKnife.bind(this, view);
        }
    }
}
