/*
 * Shows a list of stock records in a RecyclerView, one row per record, and the ViewHolder resolves
 * its TextViews through ButterKnife when each row is created. The constructor keeps the caller's
 * list by reference, so the caller changes what is shown by mutating that list and then notifying
 * the adapter. A null list shows no rows.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.KuCunListBean;

import java.util.ArrayList;

public class KuCunListAdapter extends RecyclerView.Adapter<KuCunListAdapter.ViewHolder> {

    private ArrayList<KuCunListBean.ResultBean.ListBean> messageList;
    private Activity activity;
    private String position;

    public KuCunListAdapter(ArrayList<KuCunListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;

    }



    @NonNull
    @Override
    public KuCunListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // params from the RecyclerView, while the RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ku_cun_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KuCunListAdapter.ViewHolder holder, int position) {
        // Every text view is set on each bind because the holder may be recycled from another
        // record. Quantities and unit names are joined with no space, so a stock of 5 with unit
        // name box renders as the label followed by 5box, and a null value renders as null.
        KuCunListBean.ResultBean.ListBean bean = messageList.get(position);
        holder.tvName.setText(bean.getProductName());
        holder.tvGuiGe.setText("商品编码：" + bean.getProductNumber());
        holder.tvKuCun.setText("库存：" + bean.getAvailableStockQuantity() + bean.getUnitName());
        holder.tvXiaoShou.setText("销售：" + bean.getSalesVolume() + bean.getUnitName());
        // The warehouse name is optional; without one the text is cleared.
        if(!TextUtils.isEmpty(bean.getWarehouseName())){
            holder.tv_cang_ku.setText("仓库："+bean.getWarehouseName());
        } else {
            holder.tv_cang_ku.setText("");
        }

    }

    @Override
    public int getItemCount() {
        if (messageList == null) {
            return 0;
        }
        return messageList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_gui_ge)
        TextView tvGuiGe;
        @BindView(R.id.tv_ku_cun)
        TextView tvKuCun;
        @BindView(R.id.tv_xiao_shou)
        TextView tvXiaoShou;
        @BindView(R.id.tv_cang_ku)
        TextView tv_cang_ku;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
