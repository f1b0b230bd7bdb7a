/*
 * Lists the line items of one return document, one item_tui_huo_dan_detail row per item. Each row
 * shows a labelled product code, product description, expected and received quantities, invoice
 * totals, settlement flag, unit price and returned quantity. onCreateViewHolder inflates the row
 * and lets ButterKnife fill the holder's views. onBindViewHolder writes every label from the item
 * at that position. Rows carry no click handling.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.zalratix.supplier.android.bean.TuiHuoDanDetailBean;

import java.util.ArrayList;

public class TuiHuoDanDetailAdapter extends RecyclerView.Adapter<TuiHuoDanDetailAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller; null is treated as an empty list by getItemCount.
     */
    private ArrayList<TuiHuoDanDetailBean.ResultBean.ListBean> messageList;
    private Activity activity;

    public TuiHuoDanDetailAdapter(ArrayList<TuiHuoDanDetailBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tui_huo_dan_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes messageList directly, so the list must not shrink without the adapter
        // being notified, or this get can go out of range.
        TuiHuoDanDetailBean.ResultBean.ListBean listBean = messageList.get(position);
        // Every field is set on each bind, so a recycled row keeps nothing of the item it showed
        // before. An empty product code shows as an empty code.
        holder.tvGoodsNum.setText("商品编码:" + (TextUtils.isEmpty(listBean.getProdCode()) ? "" : listBean.getProdCode()));
        // Unlike the product code, these values are concatenated as they are, so a null getter
        // result appears as the text null after its label.
        holder.tvGoodsMsg.setText("商品信息:" + listBean.getProductInformation());
        holder.tvYingFa.setText("应发数量:" + listBean.getPurchaseQuantity());
        holder.tvShiShou.setText("实收数量:" + listBean.getStorageQuantity());
        holder.tvYingKai.setText("应开发票:" + listBean.getWouldTotal());
        // The comparison is written with the literal first, so a null flag is safe. Only the exact
        // value "Y" shows 是; "y", null or any other value shows 否.
        if ("Y".equals(listBean.getIsPay())) {
            holder.tvJieSuan.setText("是否结算:是");
        } else {
            holder.tvJieSuan.setText("是否结算:否");
        }
        holder.tvPrice.setText("单        价:" + listBean.getPrice());
        holder.tvTuiHuo.setText("退货数量:" + listBean.getReturnQuantity());
        holder.tvShiKai.setText("实开发票:" + listBean.getSubtotal());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return messageList == null ? 0 : messageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_msg)
        TextView tvGoodsMsg;
        @BindView(R.id.tv_ying_fa)
        TextView tvYingFa;
        @BindView(R.id.tv_shi_shou)
        TextView tvShiShou;
        @BindView(R.id.tv_ying_kai)
        TextView tvYingKai;
        @BindView(R.id.tv_jie_suan)
        TextView tvJieSuan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tui_huo)
        TextView tvTuiHuo;
        @BindView(R.id.tv_shi_kai)
        TextView tvShiKai;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
