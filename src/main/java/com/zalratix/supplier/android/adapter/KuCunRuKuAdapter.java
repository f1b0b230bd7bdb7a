/*
 * Lists GoodsListBean records in a RecyclerView and shows the values of five getters for each
 * record, each behind a fixed label. The adapter keeps the caller's ArrayList by reference, so
 * adding to that list and notifying the adapter refreshes the rows. A null list yields zero rows,
 * and each holder binds its views through ButterKnife when it is created.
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

public class KuCunRuKuAdapter extends RecyclerView.Adapter<KuCunRuKuAdapter.ViewHolder> {

    private ArrayList<GoodsListBean.ResultBean.ListBean> messageList;
    private Activity activity;

    public KuCunRuKuAdapter(ArrayList<GoodsListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;

    }



    @NonNull
    @Override
    public KuCunRuKuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself. The parent is still
        // passed so that the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ku_cun_ru_ku_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KuCunRuKuAdapter.ViewHolder holder, int position) {
        // All five fields are rewritten on every bind, so a recycled holder never keeps text from
        // an earlier record. Values are concatenated as they are, so a null field shows as null
        // after its label.
        GoodsListBean.ResultBean.ListBean bean = messageList.get(position);
        holder.tvLiaoHao.setText("料号：" + bean.getWareItem());
        holder.tvLocation.setText("库位：" + bean.getLocation());
        holder.tvShuLiang.setText("入库数量：" + bean.getQuantity());
        holder.tvRuKuTime.setText("入库时间：" + bean.getRecordTime());
        holder.tvRuKuType.setText("入库类型：" + bean.getRecordType());
    }

    @Override
    public int getItemCount() {
        if (messageList == null) {
            return 0;
        }
        return messageList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_liao_hao)
        TextView tvLiaoHao;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.tv_ru_ku_time)
        TextView tvRuKuTime;
        @BindView(R.id.tv_ru_ku_type)
        TextView tvRuKuType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
