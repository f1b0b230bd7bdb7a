/*
 * Displays the same GoodsListBean records as KuCunRuKuAdapter, but in its own row layout with
 * different labels and view ids. The adapter keeps the caller's list by reference and reports zero
 * rows while that list is null. It reads the list again on every bind, so edits to the list show
 * after a notify call.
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

public class KuCunXiaoShouAdapter extends RecyclerView.Adapter<KuCunXiaoShouAdapter.ViewHolder> {

    private ArrayList<GoodsListBean.ResultBean.ListBean> messageList;
    private Activity activity;

    public KuCunXiaoShouAdapter(ArrayList<GoodsListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;

    }



    @NonNull
    @Override
    public KuCunXiaoShouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without attaching leaves attachment to the RecyclerView, and passing the
        // parent still gives the row the correct layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ku_cun_xiao_shou_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KuCunXiaoShouAdapter.ViewHolder holder, int position) {
        // The quantity, record time and record type getters feed the same slots as in
        // KuCunRuKuAdapter; only the label text differs. Every field is reset on each bind because
        // holders are reused across positions.
        GoodsListBean.ResultBean.ListBean bean = messageList.get(position);
        holder.tvLiaoHao.setText("料号：" + bean.getWareItem());
        holder.tvLocation.setText("库位：" + bean.getLocation());
        holder.tvShuLiang.setText("出库数量：" + bean.getQuantity());
        holder.tvXiaoShouTime.setText("出库时间：" + bean.getRecordTime());
        holder.tvChuKuType.setText("出库类型：" + bean.getRecordType());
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
        @BindView(R.id.tv_xiao_shou_time)
        TextView tvXiaoShouTime;
        @BindView(R.id.tv_chu_ku_type)
        TextView tvChuKuType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
