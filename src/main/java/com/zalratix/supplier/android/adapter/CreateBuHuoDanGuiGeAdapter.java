/*
 * Shows one editable row per ListBean: a spec label, a unit label, and price and quantity fields
 * whose edits are written straight back into that bean. Each edit also posts a "total" EventBean
 * on the default EventBus, and a change of unit conversion posts "notifyZhuanHuanDanWei". The list
 * is held by reference, so the caller reads edited values from the same beans. Watchers are
 * swapped on each bind through fields on the ViewHolder, so a recycled row writes only to the bean
 * it currently shows.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.KeBuHuoListBean;
import com.zalratix.supplier.android.dialog.ZhuanHuanDanWeiDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CreateBuHuoDanGuiGeAdapter extends RecyclerView.Adapter<CreateBuHuoDanGuiGeAdapter.ViewHolder> {


    /**
     * Held by reference. The watchers and dialogs below change the beans in it in place.
     */
    private ArrayList<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> messageList;
    private Activity activity;

    public CreateBuHuoDanGuiGeAdapter(ArrayList<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_bu_huo_dan_gui_ge, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        KeBuHuoListBean.ResultBean.ListBeanX.ListBean listBean = messageList.get(position);
        // A recycled row still has the watchers of the bean it showed before; they go first, so
        // the setText calls below do not write into that bean.
        holder.etDanJia.removeTextChangedListener(holder.priceWatcher);
        holder.etShuLiang.removeTextChangedListener(holder.quantityWatcher);
        // The spec label reads ware item, then the spec value in brackets, e.g. "Cola(330ml)".
        holder.tvGuiGe.setText(listBean.getWareItem() + "(" + listBean.getSpecvalue() + ")");
        holder.etDanJia.setText(listBean.getPrice());
        // An empty or null quantity is stored back into the bean as "0". After a bind, the bean
        // holds a non-empty quantity until the user clears the field.
        if(TextUtils.isEmpty(listBean.getPurchaseQuantityNew())){
            listBean.setPurchaseQuantityNew("0");
        }
        // These setText calls run while no watcher is attached, so filling the row neither writes
        // to a bean nor posts a total event.
        holder.etShuLiang.setText(listBean.getPurchaseQuantityNew());
        // With a named conversion, the unit reads e.g. "1Box=12Piece" (conversion name, conversion
        // value, goods unit). Otherwise, also when the conversion's name is empty, it is the goods
        // unit.
        if(listBean.getZhuanHuanDanWeiListBean()!=null
                && !TextUtils.isEmpty(listBean.getZhuanHuanDanWeiListBean().getUnitConvertsionName())){
            holder.tvUnitname.setText("1"+listBean.getZhuanHuanDanWeiListBean().getUnitConvertsionName()+
                    "="+listBean.getZhuanHuanDanWeiListBean().getConversionValue()+listBean.getGoodsUnitName());
        }else{
            holder.tvUnitname.setText(listBean.getGoodsUnitName());
        }

        // The watcher is kept on the holder as well as attached, so the next bind of this row can
        // remove exactly this instance.
        holder.etDanJia.addTextChangedListener(holder.priceWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is stored. A blank or all-space entry becomes "" in the bean
                // rather than keeping the old value.
                if (!TextUtils.isEmpty(holder.etDanJia.getText().toString().trim())) {
                    listBean.setPrice(holder.etDanJia.getText().toString().trim());


                } else {
                    listBean.setPrice("");

                }
                // Posted on every text change, so each keystroke sends one total event.
                getTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.etShuLiang.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(holder.etShuLiang.getText().toString().trim())) {
                    // Same rule as price: trimmed text, or "" when blank. The bind-time "0"
                    // default does not apply here, so clearing the field leaves the bean's
                    // quantity empty.
                    listBean.setPurchaseQuantityNew(holder.etShuLiang.getText().toString().trim());

                } else {
                    listBean.setPurchaseQuantityNew("");
                }
                getTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public int getItemCount() {
        if (messageList == null) {
            return 0;
        } else {
            return messageList.size();
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gui_ge)
        TextView tvGuiGe;
        @BindView(R.id.ll_jiao_huo_fang_shi)
        LinearLayout llJiaoHuoFangShi;
        @BindView(R.id.et_shu_liang)
        EditText etShuLiang;
        @BindView(R.id.tv_unitname)
        TextView tvUnitname;
        @BindView(R.id.et_dan_jia)
        EditText etDanJia;
        /**
         * The currently attached watchers. They are null until the first bind and replaced on
         * every bind.
         */
        TextWatcher priceWatcher;
        TextWatcher quantityWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Asks for confirmation. On confirm, the bean's conversion is set to null, so its next bind
     * shows the plain goods unit, and the refresh event is posted. Cancel leaves the bean as it
     * was.
     */
    private void showDialog(KeBuHuoListBean.ResultBean.ListBeanX.ListBean listBean, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder
                .setTitle(activity.getResources().getString(R.string.remind))
                .setMessage("删除将不能恢复，是否确认?")
                .setPositiveButton(activity.getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listBean.setZhuanHuanDanWeiListBean(null);
                        notifyZhuanHuanDanWei();
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    //实时更新上面总价和总数量
    private void getTotal() {
        // The event carries only the name "total" and no values. The new price or quantity is
        // already in the bean when it is posted.
        EventBean eventBean = new EventBean();
        eventBean.setEvent("total");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Opens the conversion picker for this bean's goods, passing its parent id and unit name. On
     * dismiss, a chosen conversion is stored in the bean and the refresh event is posted.
     * Dismissing with nothing chosen keeps the old conversion.
     */
    private void showZhuanHuanDanWeiAdapter(KeBuHuoListBean.ResultBean.ListBeanX.ListBean listBean) {
        ZhuanHuanDanWeiDialog zhuanHuanDanWeiDialog =
                new ZhuanHuanDanWeiDialog(activity, listBean.getGoodsParentId(),listBean.getGoodsUnitName());
        zhuanHuanDanWeiDialog.show();
        zhuanHuanDanWeiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(zhuanHuanDanWeiDialog.zhuanHuanDanWeiListBean!=null){
                    listBean.setZhuanHuanDanWeiListBean(zhuanHuanDanWeiDialog.zhuanHuanDanWeiListBean);
                    notifyZhuanHuanDanWei();
                }
            }
        });
    }

    //刷新转换单位
    private void notifyZhuanHuanDanWei() {
        // Only the event is posted. This adapter calls no notify method itself, so the new unit
        // label appears on the next bind of that row.
        EventBean eventBean = new EventBean();
        eventBean.setEvent("notifyZhuanHuanDanWei");
        EventBus.getDefault().post(eventBean);
    }

}
