/*
 * Lists goods rows for a RecyclerView, one per ListBeanX in the given list, and reports taps on a
 * row's name text to the OnItemClick callback with that row's position. onCreateViewHolder
 * inflates each row, ViewHolder finds its views through ButterKnife, and onBindViewHolder fills
 * them from the bean's form. The list is held by reference, so the caller's changes to it show
 * once the adapter is notified.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.KeBuHuoListBean;

import java.util.ArrayList;

public class CreateBuHuoDanGoodsAdapter extends RecyclerView.Adapter<CreateBuHuoDanGoodsAdapter.ViewHolder> {

    private final ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> list;
    private Activity activity;
    private OnItemClick onItemClick;

    public interface OnItemClick{
        void onItemClick(int position);
    }

    public CreateBuHuoDanGoodsAdapter(Activity activity, ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> list,OnItemClick onItemClick) {
        this.activity = activity;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_bu_huo_dan_goods, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        KeBuHuoListBean.ResultBean.ListBeanX listBeanX = list.get(position);
        // The name line joins category, ware, brand and spec with single spaces, e.g. "Drinks Cola
        // Acme 330ml".
        holder.tvGoods.setText(listBeanX.getForm().getCategoryName()+" "+listBeanX.getForm().getWareName()
                +" "+listBeanX.getForm().getBrandName()+" "+listBeanX.getForm().getProductSpec());
        holder.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback was passed in, taps on the name are ignored.
                if(onItemClick!=null){
                    onItemClick.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_goods)
        TextView tvGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
