/*
 * Shows a list of withdrawal records in a RecyclerView, one inflated item_ji_lu row per record.
 * onCreateViewHolder inflates a row and binds its views through ButterKnife. onBindViewHolder then
 * fills those views from the record at that position and wires the row tap to open the detail
 * screen for that record. The list and activity passed to the constructor are shared with the
 * caller, so changes to the list show only after the caller notifies the adapter.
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
import com.zalratix.supplier.android.activity.TiXianDetailActivity;
import com.zalratix.supplier.android.bean.TiXianRecordBean;

import java.util.ArrayList;

public class TiXianJiLuAdapter extends RecyclerView.Adapter<TiXianJiLuAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; it may be null, which getItemCount reports as an empty list.
     */
    private ArrayList<TiXianRecordBean.ResultBean.ListBean> jiLuList;
    private Activity activity;

    public TiXianJiLuAdapter(ArrayList<TiXianRecordBean.ResultBean.ListBean> jiLuList, Activity activity) {
        this.jiLuList = jiLuList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ji_lu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text fields are built by concatenation, so a null amount or number shows as the word
        // null after its label.
        TiXianRecordBean.ResultBean.ListBean listBean = jiLuList.get(position);
        holder.tvNum.setText("提现编号：" + listBean.getWithdrawalNumber());
        holder.tvMoney.setText("￥：" + listBean.getWithdrawalAmount());
        holder.tvTime.setText(listBean.getWithdrawalTime());
        String withdrawalStatus = listBean.getWithdrawalStatus();
        // Maps the three known status codes to their display labels; for example "02" shows 待审批. A
        // code outside "01" to "03" matches no case and sets no text here.
        switch (withdrawalStatus) {
            case "01":
                holder.tvStatus.setText("被退回");
                break;
            case "02":
                holder.tvStatus.setText("待审批");
                break;
            case "03":
                holder.tvStatus.setText("已放款");
                break;
        }
        // The listener captures this bind's listBean, so each rebind replaces it and a tap always
        // opens the record currently shown.
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiXianDetailActivity.toAct(activity, listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be built before data arrives without
        // crashing RecyclerView.
        return jiLuList == null ? 0 : jiLuList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up this holder's binding class and runs it on itemView, filling the @BindView
            // fields below.
            ButterKnife.bind(this, itemView);
        }
    }
}
