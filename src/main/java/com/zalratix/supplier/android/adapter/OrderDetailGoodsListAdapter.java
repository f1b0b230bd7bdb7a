/*
 * Shows each goods line of an order, taken from OrderMingXiBean entries, as three labelled texts.
 * These are the ware code, the product information, and the quantity followed by its unit name.
 * Rows are display-only with no click handling, and the list is read directly on each bind.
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
import com.zalratix.supplier.android.bean.OrderMingXiBean;

import java.util.ArrayList;

/**
 * The goods lines of one order: code, product information, quantity and unit.
 */
public class OrderDetailGoodsListAdapter extends RecyclerView.Adapter<OrderDetailGoodsListAdapter.ViewHolder> {

    /**
     * Not copied; a null list gives an empty view.
     */
    private ArrayList<OrderMingXiBean.ResultBean.ListBean> list;

    public OrderDetailGoodsListAdapter(ArrayList<OrderMingXiBean.ResultBean.ListBean> list, Activity activity) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderMingXiBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvWareItem.setText("商品编码：" + listBean.getWareItem());
        holder.tvGoodsMsg.setText("商品信息：" + listBean.getProductInformation());
        // Quantity and unit are joined without a space; for example, a quantity of 5 and a unit
        // name of box show as 5box after the label. The spaces inside the label pad it to the
        // width of the other labels.
        holder.tvShuLiang.setText("数        量：" + listBean.getPurchaseQuantity() + listBean.getComUnitName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_item)
        TextView tvWareItem;
        @BindView(R.id.tv_goods_msg)
        TextView tvGoodsMsg;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
