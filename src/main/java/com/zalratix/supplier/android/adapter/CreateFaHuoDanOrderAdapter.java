/*
 * Shows a list of orders in a RecyclerView, one row per OrderListBean.ResultBean.ListBean, filling
 * text views with labelled values from each bean. Rows are inflated from
 * item_create_fa_huo_dan_order and bound through ButterKnife in ViewHolder. A tap on llOut hands
 * the row's position to the OnItemClick callback given at construction. A tap on tvSee opens
 * OrderDetailActivity for that order number with the mode "see". The list is the caller's own
 * object, so changes the caller makes are shown only after the adapter is notified.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.OrderDetailActivity;
import com.zalratix.supplier.android.bean.OrderListBean;

import java.util.ArrayList;

public class CreateFaHuoDanOrderAdapter extends RecyclerView.Adapter<CreateFaHuoDanOrderAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; this adapter only reads it through get and size.
     */
    private final ArrayList<OrderListBean.ResultBean.ListBean> list;

    /**
     * Used as the starting context when opening OrderDetailActivity.
     */
    private Activity activity;
    private OnItemClick onItemClick;

    public CreateFaHuoDanOrderAdapter(Activity context, ArrayList<OrderListBean.ResultBean.ListBean> order, OnItemClick onItemClick) {
        activity = context;
        list = order;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. parent is
        // still passed so the layout's root params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_fa_huo_dan_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the bean at this adapter position; position must be below getItemCount().
        OrderListBean.ResultBean.ListBean listBean = list.get(position);
        // Each label is joined to its value by string concatenation, so the value's string form is
        // shown as is.
        holder.tvOrderNum.setText("订单编号：" + listBean.getOrderNumber());
        holder.tvShuiLv.setText("税        率：" + listBean.getTaxRate());
        holder.tvWeiShuiJinE.setText("未税金额：" + listBean.getNotTaxAmount());
        holder.tvHanShuiJinE.setText("含税金额：" + listBean.getTaxAmount());
        holder.tvShuLiang.setText("数        量：" + listBean.getQuantity());
        holder.tvCreateTime.setText("创建时间：" + listBean.getCreateTime());
        holder.tvPiaoJu.setText("票        据：" + listBean.getInvoiceType());
        // Listeners are set again on every bind, replacing those left on this holder by the row it
        // showed before.
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null; taps on the row then do nothing.
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBean is captured here, so the detail screen opens for the order bound at
                // this moment.
                OrderDetailActivity.toAct(activity, listBean.getOrderNumber(), "see");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list instead of throwing.
        if (null != list) {
            return list.size();
        }
        return 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_shui_lv)
        TextView tvShuiLv;
        @BindView(R.id.tv_wei_shui_jin_e)
        TextView tvWeiShuiJinE;
        @BindView(R.id.tv_han_shui_jin_e)
        TextView tvHanShuiJinE;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_piao_ju)
        TextView tvPiaoJu;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; they stay null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the caller to receive the adapter position of a tapped row.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
