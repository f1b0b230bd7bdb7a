/*
 * Shows the line items of an order as rows of three text fields: ware item, the product name and
 * product information joined by a slash, and the purchase quantity followed by its unit name. The
 * list is kept by reference as passed to the constructor and read by position on each bind. Rows
 * are inflated from one layout, and each holder looks up its views once.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.OrderMingXiBean;

import java.util.List;

/**
 *
 *商品打印适配器
 */
public class RvCommodityPrintAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read by position in onBindViewHolder; getItemCount treats null as an empty list.
     */
    private List<OrderMingXiBean.ResultBean.ListBean> list;

    public RvCommodityPrintAdatper(Context context, List<OrderMingXiBean.ResultBean.ListBean> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_commodity_print_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder=(ViewHolder)viewHolder;
        final OrderMingXiBean.ResultBean.ListBean listBean=list.get(position);
        holder.tvCommodityId.setText(listBean.getWareItem());
        // A slash always separates the two parts, even when one of them is empty.
        holder.tvCommodityName.setText(listBean.getProdUcName()+"/"+listBean.getProductInformation());
        // The quantity and unit are joined with no separator, so a quantity of 5 with unit 箱 shows
        // as "5箱".
        holder.tvCommodityNumber.setText(listBean.getPurchaseQuantity()+listBean.getComUnitName());


    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    /**
     * Holds the three text views so that binding does not search the row again each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCommodityId,tvCommodityName,tvCommodityNumber;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCommodityId=itemView.findViewById(R.id.tv_commodity_id);
            tvCommodityName=itemView.findViewById(R.id.tv_commodity_name);
            tvCommodityNumber=itemView.findViewById(R.id.tv_commodity_number);
        }

    }
}
