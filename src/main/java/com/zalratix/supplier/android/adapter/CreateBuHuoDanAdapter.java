/*
 * Shows each restockable goods entry as one line built from its form: category, ware, brand and
 * spec. Below that line sits a nested vertical list of the entry's specs. Each bind gives the
 * nested RecyclerView a new LinearLayoutManager and a new CreateBuHuoDanGuiGeAdapter over the list
 * that getList returns for that entry. This adapter has no click handling of its own.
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
import com.zalratix.supplier.android.bean.KeBuHuoListBean;

import java.util.ArrayList;

/**
 * The goods of a restock order, one row each, with its specs in a nested list where quantity and
 * price are entered (CreateBuHuoDanGuiGeAdapter).
 */
public class CreateBuHuoDanAdapter extends RecyclerView.Adapter<CreateBuHuoDanAdapter.ViewHolder> {

    private ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> list;
    private Activity activity;

    public CreateBuHuoDanAdapter(ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_bu_huo_dan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KeBuHuoListBean.ResultBean.ListBeanX listBeanX = list.get(position);
        KeBuHuoListBean.ResultBean.ListBeanX.FormBean form = listBeanX.getForm();
        // The four parts are joined by single spaces; a null part shows as the text null.
        holder.tvGoods.setText(form.getCategoryName() + " " + form.getWareName() + " " + form.getBrandName()
                + " " + form.getProductSpec());
        // The nested layout manager and adapter are created again on every bind, so a recycled
        // holder never keeps the previous entry's specs.
        holder.rvGuiGe.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The cast needs getList to return an ArrayList at run time; any other List type throws
        // ClassCastException.
        holder.rvGuiGe.setAdapter(new CreateBuHuoDanGuiGeAdapter(
                (ArrayList<KeBuHuoListBean.ResultBean.ListBeanX.ListBean>) listBeanX.getList(), activity));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods)
        TextView tvGoods;
        @BindView(R.id.rv_gui_ge)
        RecyclerView rvGuiGe;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
