/*
 * Lists order rows for a RecyclerView and lets the user delete one after confirming. Each row
 * shows the bean's order number, tax rate, amounts, quantity and creation time. The delete text
 * opens showDialog with the row's bound position, and on confirm that entry is removed from the
 * list the caller passed in and all rows are redrawn.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.OrderListBean;

import java.util.ArrayList;

public class CreateFaHuoDanAdapter extends RecyclerView.Adapter<CreateFaHuoDanAdapter.ViewHolder> {

    private ArrayList<OrderListBean.ResultBean.ListBean> messageList;
    private Activity activity;

    public CreateFaHuoDanAdapter(ArrayList<OrderListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_fa_huo_dan, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OrderListBean.ResultBean.ListBean listBean=messageList.get(position);
        // Labelled fields get their caption prepended. The tax rate and the untaxed amount are
        // shown as raw values with no caption.
        holder.tvOrdrNum.setText("订单编号："+listBean.getOrderNumber());
        holder.tvShuiLv.setText(listBean.getTaxRate());
        holder.tvWeiShuiJinE.setText(listBean.getNotTaxAmount());
        holder.tvHanShuiJinE.setText("含税金额："+listBean.getTaxAmount());
        holder.tvShuLiang.setText("数        量："+listBean.getQuantity());
        holder.tvCreateTime.setText("下单时间："+listBean.getCreateTime());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(position);
            }
        });
    }

    private void showDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder
                .setTitle(activity.getResources().getString(R.string.remind))
                .setMessage("是否确认删除此条订单记录?")
                .setPositiveButton(activity.getResources().getString(R.string.sure_two),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The removal acts on the caller's own list object, so the caller sees one
                        // item fewer.
                        messageList.remove(position);
                        // A full refresh rebinds every remaining row, which also updates the
                        // position each delete listener captured at bind time.
                        notifyDataSetChanged();
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        if(messageList==null){
            return 0;
        }else{
            return messageList.size();
        }

    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * CreateFaHuoDanAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must not
     * be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ordr_num)
        TextView tvOrdrNum;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
