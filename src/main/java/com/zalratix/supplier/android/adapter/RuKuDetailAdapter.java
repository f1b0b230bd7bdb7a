/*
 * Shows each goods line of a RuKuDanDetailBean list in an item_ru_ku_detail row: name, code,
 * quantity and unit, each after its label. The list is read by index at bind time, and rows have
 * no click handling.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.RuKuDanDetailBean;

import java.util.ArrayList;

/**
 * The goods lines of one delivery or return document.
 */
public class RuKuDetailAdapter extends RecyclerView.Adapter<RuKuDetailAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so edits to it show after the caller notifies the
     * adapter.
     */
    private ArrayList<RuKuDanDetailBean.ResultBean.ListBean> list;

    public RuKuDetailAdapter(ArrayList<RuKuDanDetailBean.ResultBean.ListBean> list, Activity activity) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ru_ku_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All four texts are overwritten on every bind, so a recycled row never shows an earlier
        // line's values. A null getter result appears as "null".
        RuKuDanDetailBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvName.setText("商品名称：" + listBean.getWareName());
        holder.tvBianMa.setText("商品编码：" + listBean.getWareItem());
        holder.tvShuLiang.setText("数        量：" + listBean.getStorageQuantity());
        holder.tvDanWei.setText("单        位：" + listBean.getComUnitName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which keeps onBindViewHolder from running.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_bian_ma)
        TextView tvBianMa;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.tv_dan_wei)
        TextView tvDanWei;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind sets the four fields through
            // RuKuDetailAdapter$ViewHolder_ViewBinding and throws at once if a view is missing
            // from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
