/*
 * Shows a two-level list for invoice registration: each outer row is one stock entry form with its
 * stock and order numbers, and holds a nested vertical list of that form's items. onBindViewHolder
 * first stamps the form's stock number onto every inner item, then hands that list to a fresh
 * FaPiaoDengJiInAdapter along with the same Activity. The row views reach the holder through
 * ButterKnife.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.InvoiceRegisterListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 外层adapter
 */
public class FaPiaoDengJiOutAdapter extends RecyclerView.Adapter<FaPiaoDengJiOutAdapter.ViewHolder> {

    /**
     * Outer rows; may be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX> faPiaoList;
    private Activity activity;

    public FaPiaoDengJiOutAdapter(ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX> faPiaoList, Activity activity) {
        this.faPiaoList = faPiaoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_invoice_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceRegisterListBean.ResultBean.ListBeanX o = faPiaoList.get(position);
        // Numbering is 1-based: position 0 shows "1.入库单号:" followed by the form's stock number.
        holder.tvRuKuNum.setText((position+1) + ".入库单号:" + o.getForm().getStockNumber());
        holder.tvDingDanNum.setText("订单号:" + o.getForm().getOrderNumber());
        List<InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean> list = o.getList();
        // Each inner item gets its parent form's stock number, so the items carry it once handed
        // to the inner adapter on their own.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setStockNumber(o.getForm().getStockNumber());
        }

        // The cast needs getList() to hold an ArrayList; a new inner adapter and layout manager
        // are built on every bind, so a recycled row drops the previous form's items.
        FaPiaoDengJiInAdapter faPiaoDengJiInAdapter = new FaPiaoDengJiInAdapter((ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean>) list, activity);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDetail.setLayoutManager(linearLayoutManager);
        holder.rvDetail.setAdapter(faPiaoDengJiInAdapter);
    }

    @Override
    public int getItemCount() {
        if (faPiaoList == null) return 0;
        return faPiaoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ru_ku_num)
        TextView tvRuKuNum;
        @BindView(R.id.tv_ding_dan_num)
        TextView tvDingDanNum;
        @BindView(R.id.rv_detail)
        RecyclerView rvDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through FaPiaoDengJiOutAdapter$ViewHolder_ViewBinding;
            // this must happen before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
