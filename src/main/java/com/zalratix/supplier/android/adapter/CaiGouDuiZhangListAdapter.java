/*
 * Fills each row from a CaiGouDanListBean entry: the order number, the amount payable, the amount
 * not yet received and the order time, each after a Chinese label. The two amounts go through
 * GetMoneyStringUtils.getMoney before display. Tapping a row's outer layout hands the whole entry
 * to TuiHuoDanDetailActivity.toAct with the activity given at construction, so the detail screen
 * needs no lookup by position.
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
import com.zalratix.supplier.android.activity.TuiHuoDanDetailActivity;
import com.zalratix.supplier.android.bean.CaiGouDanListBean;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import java.util.ArrayList;

/**
 * The statements; a row opens its lines in TuiHuoDanDetailActivity.
 */
public class CaiGouDuiZhangListAdapter extends RecyclerView.Adapter<CaiGouDuiZhangListAdapter.ViewHolder> {

    /**
     * Read on every bind and count; the adapter never changes it.
     */
    private ArrayList<CaiGouDanListBean.ResultBean.ListBean> list;
    /**
     * Used only as the starting point when the detail screen is opened.
     */
    private Activity activity;

    public CaiGouDuiZhangListAdapter(ArrayList<CaiGouDanListBean.ResultBean.ListBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cai_gou_dui_zhang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CaiGouDanListBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvOrderNum.setText("订单编号:" + listBean.getStockNumber());
        // The amount payable comes from getPayableAmount and the amount not received from
        // getReturnReceivedAmount, and both are formatted by getMoney.
        holder.tvYingFu.setText("应付金额:" + GetMoneyStringUtils.getMoney(listBean.getPayableAmount()));
        holder.tvWeiShou.setText("未收金额:" + GetMoneyStringUtils.getMoney(listBean.getReturnReceivedAmount()));
        // The time string is shown exactly as the bean returns it.
        holder.tvTime.setText("下单时间:" + listBean.getCreateTime());
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBean is the entry bound at this position, so the detail screen gets the same
                // object the row shows.
                TuiHuoDanDetailActivity.toAct(activity, listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_out)
        LinearLayout llOut;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_ying_fu)
        TextView tvYingFu;
        @BindView(R.id.tv_wei_shou)
        TextView tvWeiShou;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
