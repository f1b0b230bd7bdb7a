/*
 * Shows each product's ware name, its code and a radio image, and keeps the one chosen row in
 * selected. A tap on a row's outer layout records that position and redraws all rows so only it
 * shows radiochecked. It then passes the position to OnItemClick. A row is chosen only through a
 * tap, and nothing resets selected when the list changes.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.ChanPinKuListBean;

import java.util.ArrayList;

/**
 * Product-library items of one category; the tapped row is marked as the chosen one and reported
 * by index.
 */
public class ChanPinKuListAdapter extends RecyclerView.Adapter<ChanPinKuListAdapter.ViewHolder> {
    private final ArrayList<ChanPinKuListBean.ResultBean.ListBean> list;
    private OnItemClick onItemClick;
    /**
     * Position of the chosen row; -1 means none, so at first every row shows the empty radio.
     */
    private int selected = -1;

    public ChanPinKuListAdapter(ArrayList<ChanPinKuListBean.ResultBean.ListBean> list, Activity activity, OnItemClick onItemClick) {
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chan_pin_ku_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChanPinKuListBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvName.setText(listBean.getWareName());
        holder.tvCode.setText("商品编码：" + listBean.getCode());
        // This is set on every bind, since a recycled holder may still carry the image from
        // another row. Example: with selected at 2, row 2 shows radiochecked and rows 0, 1 and 3
        // show radio.
        holder.ivCheck.setImageResource(position == selected ? R.mipmap.radiochecked : R.mipmap.radio);
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected is set before notifyDataSetChanged so that the rebinds which follow see
                // the new choice.
                selected = position;
                // Every row is redrawn because the previously chosen row, wherever it is, must
                // lose its mark.
                notifyDataSetChanged();
                onItemClick.onItemClick(position);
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
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
