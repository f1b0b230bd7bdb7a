/*
 * Shows stock rows for goods, one per bean in the given list, each as four labelled read-only
 * values. There are no click handlers; binding only copies bean fields into the row's text views.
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
import com.zalratix.supplier.android.bean.GoodsListBean;

import java.util.ArrayList;

public class KuCunBaseAdapter extends RecyclerView.Adapter<KuCunBaseAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes to the caller's list appear after a notify call.
     */
    private ArrayList<GoodsListBean.ResultBean.ListBean> messageList;
    private Activity activity;

    public KuCunBaseAdapter(ArrayList<GoodsListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public KuCunBaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KuCunBaseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ku_cun_base_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KuCunBaseAdapter.ViewHolder holder, final int position) {
        // Each text is a fixed label followed by the value, and string concatenation prints a null
        // value as "null".
        GoodsListBean.ResultBean.ListBean bean = messageList.get(position);
        holder.tvLiaoHao.setText("料号：" + bean.getWareItem());
        holder.tvLocation.setText("库位：" + bean.getLocation());
        holder.tvShuLiang.setText("库存：" + bean.getStock());
        holder.tvXiaoShou.setText("销售：" + bean.getSalesVolume());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return messageList == null ? 0 : messageList.size();
    }


    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, so
     * item_ku_cun_base_list must contain all four ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_liao_hao)
        TextView tvLiaoHao;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.tv_xiao_shou)
        TextView tvXiaoShou;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
