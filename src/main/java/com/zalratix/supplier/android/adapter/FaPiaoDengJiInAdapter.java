/*
 * Lists goods lines from InvoiceRegisterListBean and lets the user tick or untick each one. Each
 * row shows name and specs, code, quantity, amount and a 1-based index, and its check mark follows
 * the bean's select flag. A tap on ll_select flips the flag on the bean and updates the
 * ImageView's selected state and image. It then posts an EventBean tagged "select_fa_piao_deng_ji"
 * on the default EventBus, carrying the new state and the bean. The bean is the single store of
 * the choice, so a scrolled-back row shows the same mark.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.InvoiceRegisterListBean;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FaPiaoDengJiInAdapter extends RecyclerView.Adapter<FaPiaoDengJiInAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; beans in it have their select flag changed by taps.
     */
    private ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean> faPiaoList;
    private Activity activity;

    public FaPiaoDengJiInAdapter(ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean> list, Activity activity) {
        faPiaoList = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_invoice_good, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean = faPiaoList.get(position);
        // Name and product information are joined with one space.
        holder.tvGoodName.setText(listBean.getProdName() + " " + listBean.getProductInformation());
        holder.tvGoodId.setText(listBean.getProdCode());
        // tvGoodNumber and tv_invoice_number both show the storage quantity, formatted by
        // GetMoneyStringUtils.getMoney, followed by the unit name.
        holder.tvGoodNumber.setText(GetMoneyStringUtils.getMoney(listBean.getStorageQuantity())+listBean.getComUnitName());
        holder.tv_invoice_number.setText(GetMoneyStringUtils.getMoney(listBean.getStorageQuantity())+listBean.getComUnitName());
        holder.tvAmount.setText("¥" + GetMoneyStringUtils.getMoney(listBean.getTotalAmount()));
        // 1 + position is added as int before the string is joined, so position 0 shows "1)" then
        // the label, not "10)".
        holder.tv_position.setText(1 + position + ")商品名称");
        // A reused row takes this line's own check mark.
        holder.iv_select.setSelected(listBean.isSelect());
        // Selected flag and image are both taken from the bean, so the tap handler starts from
        // this line's real state even in a reused holder.
        holder.iv_select.setBackgroundResource(listBean.isSelect() ? R.mipmap.check_in : R.mipmap.check);
        holder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is kept on the line and in the ImageView's selected flag. The
                // background image is switched to match it.
                if (!holder.iv_select.isSelected()) {
                    listBean.setSelect(true);
                    holder.iv_select.setSelected(true);
                    holder.iv_select.setBackgroundResource(R.mipmap.check_in);
                    sendMessageToSelect(true,listBean);
                } else {
                    listBean.setSelect(false);
                    holder.iv_select.setSelected(false);
                    holder.iv_select.setBackgroundResource(R.mipmap.check);
                    sendMessageToSelect(false,listBean);
                }
            }
        });
    }

    /**
     * Posts on the default EventBus. Subscribers get the bean itself and the new flag, not the row
     * position.
     */
    private void sendMessageToSelect(boolean select,InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent("select_fa_piao_deng_ji");
        eventBean.setSelect(select);
        eventBean.setListBean(listBean);
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (faPiaoList == null) {
            return 0;
        }

        return faPiaoList.size();
    }

    /**
     * Static nested class, so a holder holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_id)
        TextView tvGoodId;
        @BindView(R.id.tv_good_number)
        TextView tvGoodNumber;
        @BindView(R.id.tv_invoice_number)
        TextView tv_invoice_number;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.ll_select)
        LinearLayout ll_select;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
