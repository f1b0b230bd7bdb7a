/*
 * Shows measurement units as a tappable list and reports which row was tapped. Each row displays
 * getMeasureChinese of its bean. A tap on the row's outer layout is passed to the OnItemClick
 * callback as a position, and the caller looks the entry up in its own list.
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
import com.zalratix.supplier.android.bean.JiLiangDanWeiBean;

import java.util.ArrayList;

public class JiLiangDanWeiAdapter extends RecyclerView.Adapter<JiLiangDanWeiAdapter.ViewHolder> {
    private final ArrayList<JiLiangDanWeiBean.ResultBean.ListBean> list;
    private OnItemClick onItemClick;
    private Context context;//上下文

    public JiLiangDanWeiAdapter(Context context, ArrayList<JiLiangDanWeiBean.ResultBean.ListBean> list, OnItemClick onItemClick) {
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder needs tv_type and ll_out from this layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chan_pin_pin_pai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JiLiangDanWeiAdapter.ViewHolder holder, final int position) {
        JiLiangDanWeiBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvType.setText(listBean.getMeasureChinese());

        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The position passed is the one captured at bind time. When no callback is
                    // set, the tap is ignored.
                    onItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Because this class is non-static, each holder keeps a reference to its adapter. mView holds
     * the inflated row root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The caller implements this to receive the tapped row's position.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
