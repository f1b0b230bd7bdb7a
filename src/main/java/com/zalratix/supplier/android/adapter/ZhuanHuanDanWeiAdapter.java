/*
 * Lists unit conversions for one goods item, one clickable item_zhuan_huan_dan_wei row each. Each
 * row reads as one unit of the conversion's name equalling its conversion value of the goods' base
 * unit. The base unit's name is passed to the constructor and shared by all rows. A tap reports
 * the row's position to the caller's OnItemClick, which can look the conversion up in the same
 * list.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.ZhuanHuanDanWeiBean;

import java.util.ArrayList;

public class ZhuanHuanDanWeiAdapter extends RecyclerView.Adapter<ZhuanHuanDanWeiAdapter.ViewHolder> {

    private final ArrayList<ZhuanHuanDanWeiBean.ResultBean.ListBean> list;
    private OnItemClick onItemClick;
    private Context context;
    /**
     * Appended to every row's text; it is fixed when the adapter is built, so a different base
     * unit needs a new adapter.
     */
    private String goodsUnitName;

    public ZhuanHuanDanWeiAdapter(String goodsUnitName, Context context, ArrayList<ZhuanHuanDanWeiBean.ResultBean.ListBean> list, OnItemClick onItemClick) {
        this.list = list;
        this.onItemClick = onItemClick;
        this.goodsUnitName = goodsUnitName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhuan_huan_dan_wei, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZhuanHuanDanWeiBean.ResultBean.ListBean listBean = list.get(position);
        // Builds text such as "1box=12pcs" from a conversion named box with value 12 and a base
        // unit of pcs. A null part prints as null.
        holder.tv_zhuan_huan_dan_wei.setText("1" + listBean.getUnitConvertsionName() + "=" + listBean.getConversionValue() + goodsUnitName);
        // Only the TextView is clickable, not the whole row; its listener is replaced on every
        // bind.
        holder.tv_zhuan_huan_dan_wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // Reports the position captured at bind time; the caller indexes its own list
                    // with it, so that list must match what was bound.
                    onItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_zhuan_huan_dan_wei)
        TextView tv_zhuan_huan_dan_wei;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

}
