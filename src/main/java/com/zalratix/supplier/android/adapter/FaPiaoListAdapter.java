/*
 * Fills each row of an invoice list from FaPiaoListBean entries: status label, invoice number,
 * amount, bill date, tax rate, tax amount and remark, with numbers formatted by
 * GetMoneyStringUtils. Tapping a row's outer layout opens FaPiaoMingXiActivity for that invoice.
 * Because RecyclerView reuses rows, the click listener is replaced on every bind so it always
 * points at the bean now at that position.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.zalratix.supplier.android.activity.FaPiaoMingXiActivity;
import com.zalratix.supplier.android.bean.FaPiaoListBean;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import java.util.ArrayList;

public class FaPiaoListAdapter extends RecyclerView.Adapter<FaPiaoListAdapter.ViewHolder> {

    /**
     * Null is allowed and yields zero rows; positions index straight into it.
     */
    private ArrayList<FaPiaoListBean.ResultBean.ListBean> faPiaoList;
    private Activity activity;

    public FaPiaoListAdapter(ArrayList<FaPiaoListBean.ResultBean.ListBean> faPiaoList, Activity activity) {
        this.faPiaoList = faPiaoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fa_piao_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FaPiaoListBean.ResultBean.ListBean bean = faPiaoList.get(position);
        String auditStatus = bean.getAuditStatus();
        // Maps the audit code to a label: "01" 被退回, "02" 待审批, "03" 待付款, "04" 已付款; any other code
        // does not touch tvStatus.
        switch (auditStatus) {
            case "01":
                holder.tvStatus.setText("被退回");
                break;
            case "02":
                holder.tvStatus.setText("待审批");
                break;
            case "03":
                holder.tvStatus.setText("待付款");
                break;
            case "04":
                holder.tvStatus.setText("已付款");
                break;
        }
        holder.tvFaPiaoNum.setText(bean.getInvoiceNumber());
        // The raw amount passes through GetMoneyStringUtils.getMoney before the "¥" prefix is
        // added.
        holder.tvFaPiaoMoney.setText("¥" + GetMoneyStringUtils.getMoney(bean.getInvoiceAmount()));
        // A null or empty bill time clears the text. A time ending in " 00:00:00" is cut to its
        // date part; any other time is shown whole.
        if (!TextUtils.isEmpty(bean.getBillTime())){
            holder.tvTime.setText(bean.getBillTime().replace(" 00:00:00", ""));
        } else {
            holder.tvTime.setText("");
        }

        // Tax rate uses the same formatter but, unlike the two amounts, carries no "¥" prefix.
        holder.tvShuiLv.setText(GetMoneyStringUtils.getMoney(bean.getTaxRate()));
        holder.tvShuiE.setText("¥" +GetMoneyStringUtils.getMoney(bean.getTaxAmount()));
        holder.tvBeiZhu.setText(bean.getRemark());

        // The bean is final so the anonymous listener can capture it; setting a new listener each
        // bind ties a reused row to its current bean.
        holder.ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands invoice number, apply number and invoice amount to the detail screen.
                FaPiaoMingXiActivity.toAct(activity, bean.getInvoiceNumber(), bean.getApplyNumber(),bean.getInvoiceAmount());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (faPiaoList == null) return 0;
        return faPiaoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_fa_piao_num)
        TextView tvFaPiaoNum;
        @BindView(R.id.tv_fa_piao_money)
        TextView tvFaPiaoMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_shui_lv)
        TextView tvShuiLv;
        @BindView(R.id.tv_shui_e)
        TextView tvShuiE;
        @BindView(R.id.tv_bei_zhu)
        TextView tvBeiZhu;
        @BindView(R.id.ll_out)
        LinearLayout ll_out;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs FaPiaoListAdapter$ViewHolder_ViewBinding to fill the fields above.
            ButterKnife.bind(this, itemView);
        }
    }
}
