/*
 * Lists BaseDataMethodBean entries by getDictName and reports the tapped row's position to
 * OnItemClick, so the caller reads the entry from its own list. Rows are inflated with the context
 * given to the constructor, not the parent's. The name text itself is the click target.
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
import com.zalratix.supplier.android.bean.CreateBuHuoDanFangShiBean;

import java.util.ArrayList;

/**
 * Delivery conditions or payment methods to pick from; a tap hands the row's index to OnItemClick.
 */
public class CreateBuHuoDanFangShiAdapter extends RecyclerView.Adapter<CreateBuHuoDanFangShiAdapter.ViewHolder> {

    /**
     * Rows are inflated with this context.
     */
    private Context context;
    private ArrayList<CreateBuHuoDanFangShiBean.ResultBean.BaseDataMethodBean> list;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public CreateBuHuoDanFangShiAdapter(Context context, ArrayList<CreateBuHuoDanFangShiBean.ResultBean.BaseDataMethodBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_bu_huo_dan_fang_shi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getDictName());
        // Clicks are attached to tvName, not to the whole row view, so only taps on that text view
        // register.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter run without a listener; taps are then ignored.
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
