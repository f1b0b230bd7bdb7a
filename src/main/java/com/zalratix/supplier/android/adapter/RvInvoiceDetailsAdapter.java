/*
 * Lists the detail lines of one invoice. Each row shows the invoice number shared by all rows,
 * then the line's stock number, order number, ware name, price and subtotal. The invoice number is
 * kept in the adapter, not in the line beans, so setInvoiceNumber has to be called before rows are
 * bound, and a later change shows only after the rows are rebound. setList swaps the backing list
 * without notifying RecyclerView, so the caller must trigger the refresh.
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
import com.zalratix.supplier.android.bean.InvoiceDetailsListBean;

import java.text.DecimalFormat;
import java.util.List;

public class RvInvoiceDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The pattern #0.00 gives exactly two decimals and at least one integer digit: 12.5 becomes
     * "12.50" and 0.456 becomes "0.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    private Context context;
    private LayoutInflater lif;
    private List<InvoiceDetailsListBean.ResultBean.ListBean> list;
    /**
     * Shown unchanged in every row of the list.
     */
    private String invoiceNumber;

    public RvInvoiceDetailsAdapter(Context context, List<InvoiceDetailsListBean.ResultBean.ListBean> list) {
        this.context = context;
        lif = LayoutInflater.from(context);
        this.list = list;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * This replaces only the reference and makes no notify call, so the caller must follow it with
     * notifyDataSetChanged for the rows to change.
     */
    public void setList(List<InvoiceDetailsListBean.ResultBean.ListBean> list) {
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(lif.inflate(R.layout.item_rv_invoice_details, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final InvoiceDetailsListBean.ResultBean.ListBean listBean = list.get(position);
        // Every row shows the same value here, taken from the adapter field and not from listBean.
        holder.tvInvoiceId.setText(invoiceNumber);
        holder.tvWarehouseNumber.setText(listBean.getStockNumber());
        holder.tvOrderNumber.setText(listBean.getOrderNumber());
        holder.tvGoodName.setText(listBean.getWareName());
        // Both amounts get the fullwidth ￥ sign in front of the formatted number, so a price of 8
        // shows as ￥8.00.
        holder.tvInvoiceMoney.setText("￥" + decimalFormat.format(listBean.getPrice()));
        holder.tvMingxiJine.setText("￥" + decimalFormat.format(listBean.getSubtotal()));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInvoiceId, tvWarehouseNumber, tvOrderNumber, tvGoodName, tvInvoiceMoney, tvMingxiJine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInvoiceId = itemView.findViewById(R.id.tv_invoice_id);
            tvWarehouseNumber = itemView.findViewById(R.id.tv_warehouse_number);
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            tvGoodName = itemView.findViewById(R.id.tv_good_name);
            tvInvoiceMoney = itemView.findViewById(R.id.tv_invoice_money);
            tvMingxiJine = itemView.findViewById(R.id.tv_mingxi_jine);
        }
    }
}
