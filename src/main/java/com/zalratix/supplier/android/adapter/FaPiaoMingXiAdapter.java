/*
 * Lists invoice detail lines from FaPiaoMingXiBean: stock entry number, order number, goods name,
 * line subtotal, unit price and invoiced quantity. The three numbers are turned into strings and
 * run through GetMoneyStringUtils.getMoney, the same helper the invoice list uses; subtotal and
 * price get a "¥" prefix, quantity does not. Views reach the holder through ButterKnife.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.FaPiaoMingXiBean;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import java.util.ArrayList;

public class FaPiaoMingXiAdapter extends RecyclerView.Adapter<FaPiaoMingXiAdapter.ViewHolder> {

    /**
     * May be null, giving zero rows.
     */
    private ArrayList<FaPiaoMingXiBean.ResultBean.ListBean> faPiaoList;
    private Activity activity;

    public FaPiaoMingXiAdapter(ArrayList<FaPiaoMingXiBean.ResultBean.ListBean> faPiaoList, Activity activity) {
        this.faPiaoList = faPiaoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fa_piao_ming_xi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaPiaoMingXiBean.ResultBean.ListBean listBean = faPiaoList.get(position);
        holder.tvRuKuDanHao.setText(listBean.getStockNumber());
        holder.tvDingDanHao.setText(listBean.getOrderNumber());
        holder.tvGoodsName.setText(listBean.getWareName());
        // Appending "" hands getMoney the value's string form whatever type the getter returns.
        holder.tvMingXiJinE.setText("¥" + GetMoneyStringUtils.getMoney(listBean.getSubtotal() + ""));
        holder.tvPirce.setText("¥" + GetMoneyStringUtils.getMoney(listBean.getPrice() + ""));
        // Quantity goes through the money helper too, without the currency prefix.
        holder.tvShuLiang.setText(GetMoneyStringUtils.getMoney(listBean.getInvoiceQuantity() + ""));
    }

    @Override
    public int getItemCount() {
        if (faPiaoList == null) return 0;
        return faPiaoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ru_ku_dan_hao)
        TextView tvRuKuDanHao;
        @BindView(R.id.tv_ding_dan_hao)
        TextView tvDingDanHao;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_ming_xi_jin_e)
        TextView tvMingXiJinE;
        @BindView(R.id.tv_pirce)
        TextView tvPirce;
        @BindView(R.id.tv_shu_liang)
        TextView tvShuLiang;
        @BindView(R.id.ll_out)
        LinearLayout llOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the fields through FaPiaoMingXiAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
