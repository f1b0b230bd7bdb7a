/*
 * Lists invoice summaries. Each row shows the invoice's audit status, number, amount, registration
 * time, tax rate, tax amount and remark, and a tap on a row is passed to an optional listener. The
 * adapter itself is the click listener of every row: binding stores the row position as the view's
 * tag, and onClick reads that tag back to fetch the bean from the current list. dealStateName
 * turns the server's status codes into display text.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.InvoiceSummarListBean;

import java.text.DecimalFormat;
import java.util.List;

public class RvInvoiceSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Amounts and the tax rate all get two fixed decimals with no grouping separator, so 1234.5
     * becomes "1234.50".
     */
    private DecimalFormat format = new DecimalFormat("#0.00");

    private Context context;
    private LayoutInflater lif;
    private List<InvoiceSummarListBean.ResultBean.InvoiceSummarBean> list;

    public RvInvoiceSummaryAdapter(Context context, List<InvoiceSummarListBean.ResultBean.InvoiceSummarBean> list){
        this.context=context;
        lif = LayoutInflater.from(context);
        this.list=list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(lif.inflate(R.layout.item_rv_invoice_summary,viewGroup,false));
    }

    public List<InvoiceSummarListBean.ResultBean.InvoiceSummarBean> getList() {
        return list;
    }

    /**
     * This only swaps the reference; the caller has to notify the adapter afterwards.
     */
    public void setList(List<InvoiceSummarListBean.ResultBean.InvoiceSummarBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * While this is null, onClick ignores taps.
     */
    protected  OnItemClickListener onItemClickListener = null;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // One shared listener serves all rows, and the tag set next tells onClick which position
        // was tapped. When a recycled row is bound again, its tag is overwritten with the new
        // position.
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(position);
        ViewHolder holder=(ViewHolder)viewHolder;
        InvoiceSummarListBean.ResultBean.InvoiceSummarBean listBean=list.get(position);
//状态
        holder.tvStateName.setText(dealStateName(listBean.getAuditStatus()));
        holder.tvInvoiceId.setText(listBean.getInvoiceNumber());
        holder.tvInvoiceMoney.setText("￥"+format.format(listBean.getInvoiceAmount()));
        holder.tvInvoiceDate.setText(listBean.getRegisterTime());
        // Only the two-decimal formatting is applied here, with no currency sign or percent sign
        // added.
        holder.tvInvoiceShuilv.setText(format.format(listBean.getTaxRate()));
        holder.tvInvoiceShuie.setText("￥"+format.format(listBean.getTaxAmount()));
        holder.tvInvoiceBeizhu.setText(listBean.getRemark());
    }
    /**
     * Maps audit status codes "01" to "04" to returned, pending approval, approved awaiting
     * payment and paid. Null or any other code gives an empty string, so the status view shows
     * nothing.
     */
    private String dealStateName(String state) {
        if (state == null) {
            return "";
        }
        String stateName = "";
        switch (state) {
            case "01":
                stateName = "被退回";
                break;
            case "02":
                stateName = "待审批";
                break;
            case "03":
                stateName = "审批通过待付款";
                break;
            case "04":
                stateName = "已付款";
                break;
            default:
                break;

        }
        return stateName;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int pos = (int) v.getTag();
            onItemClickListener.onItemClick(pos, list.get(pos));
        }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvStateName,tvInvoiceId,tvInvoiceMoney,tvInvoiceDate,tvInvoiceShuilv,tvInvoiceShuie,tvInvoiceBeizhu;
        private ImageView ivPic;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStateName=itemView.findViewById(R.id.tv_state_name);
            tvInvoiceId=itemView.findViewById(R.id.tv_invoice_id);
            tvInvoiceMoney=itemView.findViewById(R.id.tv_invoice_money);
            tvInvoiceDate=itemView.findViewById(R.id.tv_invoice_date);
            tvInvoiceShuilv=itemView.findViewById(R.id.tv_invoice_shuilv);
            tvInvoiceShuie=itemView.findViewById(R.id.tv_invoice_shuie);
            tvInvoiceBeizhu=itemView.findViewById(R.id.tv_invoice_beizhu);
            ivPic=itemView.findViewById(R.id.iv_pic);
        }

    }
    /**
     * Called with the tapped position and the bean at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, InvoiceSummarListBean.ResultBean.InvoiceSummarBean listBean);
    }
}
