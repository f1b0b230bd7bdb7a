/*
 * Shows each brand's getBrandName in a row and reports taps by position to the OnItemClick passed
 * in. It uses the same row layout and view ids as BaseMsgTypeAdapter and differs only in the bean
 * type and the name getter. The list is read directly, so changes the caller makes to it appear
 * after a notify call.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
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
import com.zalratix.supplier.android.bean.ChanPinPinPaiBean;

import java.util.ArrayList;

/**
 * Lists goods brands by name in the item_chan_pin_pin_pai layout and reports taps by index.
 */
public class ChanPinPinPaiAdapter extends RecyclerView.Adapter<ChanPinPinPaiAdapter.ViewHolder> {
    /**
     * Kept without copying; a null list gives an empty view.
     */
    private final ArrayList<ChanPinPinPaiBean.ResultBean.ListBean> list;
    private OnItemClick onItemClick;

    public ChanPinPinPaiAdapter(Context context, ArrayList<ChanPinPinPaiBean.ResultBean.ListBean> list, OnItemClick onItemClick) {
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chan_pin_pin_pai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvType.setText(list.get(position).getBrandName());
        // The click listener is replaced on every bind, so a recycled holder reports the position
        // it was last bound to.
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(View view) {
            super(view);
            // Fills tvType and llOut by id; a missing view throws here, when the holder is
            // created.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void onItemClick(int pos);
    }
}
