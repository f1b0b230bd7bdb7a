/*
 * Shows bank accounts as rows with name, account number and deposit bank. Each row carries two
 * taps: the whole row reports its index to the listener, and the edit text opens the editor with
 * that row's entry. Both listeners are set anew on every bind, so a recycled row always acts on
 * the entry now shown.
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
import com.zalratix.supplier.android.activity.NewBankActivity;
import com.zalratix.supplier.android.bean.BankListBean;

import java.util.ArrayList;

/**
 * The supplier's bank accounts. A tap on a row goes to the listener; a row's edit opens
 * NewBankActivity in its edit mode ("edit").
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {
    private ArrayList<BankListBean.ResultBean.ListBean> bankList;
    private Activity activity;
    /**
     * Called on every row tap with no null check, so a listener must be supplied.
     */
    private OnItemClick onItemClick;

    public BankListAdapter(ArrayList<BankListBean.ResultBean.ListBean> bankList, Activity activity, OnItemClick onItemClick) {
        this.bankList = bankList;
        this.activity = activity;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankListBean.ResultBean.ListBean listBean = bankList.get(position);
        holder.tvName.setText(listBean.getBankName());
        holder.tvZhangHao.setText(listBean.getBankAccount());
        holder.tvKaiHu.setText(listBean.getDepositBank());
        // Reports the bound position, so the caller reads the account from its own list at that
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
        // The edit text has its own listener, so a tap on it is taken there and opens the editor
        // instead of reporting the row.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewBankActivity.toAct(activity, "edit", listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return bankList == null ? 0 : bankList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhang_hao)
        TextView tvZhangHao;
        @BindView(R.id.tv_kai_hu)
        TextView tvKaiHu;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
