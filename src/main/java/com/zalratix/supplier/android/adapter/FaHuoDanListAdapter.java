/*
 * Shows records from SongHuoDanListBean as rows, each with its number, address and date. Each row
 * also shows details that depend on getDeliveryMethod. Method "01" shows the contact name and a
 * phone line, method "02" shows the logistics company and a tracking number, and each case hides
 * the other pair of views. Tapping the phone line opens the dialer with that number. Tapping the
 * tracking number copies it to the clipboard and shows a toast. tvSee opens FaHuoDanDetailActivity
 * with the record's id and number. The Activity given at construction serves for starting
 * activities and for reaching the clipboard service.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.FaHuoDanDetailActivity;
import com.zalratix.supplier.android.bean.SongHuoDanListBean;
import com.zalratix.supplier.android.utils.ToastUtils;

import java.util.ArrayList;

public class FaHuoDanListAdapter extends RecyclerView.Adapter<FaHuoDanListAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference and only read here.
     */
    private ArrayList<SongHuoDanListBean.ResultBean.ListBean> songHuoDanList;
    /**
     * Context for the dialer intent, the clipboard service and the detail screen.
     */
    private Activity activity;
    private int currentSelect = -1;

    public FaHuoDanListAdapter(ArrayList<SongHuoDanListBean.ResultBean.ListBean> list, Activity activity) {
        songHuoDanList = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song_huo_dan_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below getItemCount(); the bean is captured by the listeners set below.
        SongHuoDanListBean.ResultBean.ListBean listBean = songHuoDanList.get(position);
        String way = listBean.getDeliveryMethod();//方式： 01：自行送货 02：物流配送
        // A null or empty method skips the switch, and so does any value other than "01" or "02".
        // In those cases the four method views keep the text and visibility this holder last had.
        if (!TextUtils.isEmpty(way)) {
            switch (way) {
                // Each branch sets visibility on all four method views, because a recycled holder
                // may still be showing the other method's pair.
                case "01":
                    holder.tvFangShi.setText("送货方式：自行送货");
                    holder.tvSongHuoYuan.setText("司机姓名：" + listBean.getContact());
                    holder.tvPhone.setText("司机电话：" + listBean.getPhone() + "(点击可拨打)");
                    holder.tvWuLiu.setVisibility(View.GONE);
                    holder.tv_wu_liu_dan_hao.setVisibility(View.GONE);
                    holder.tvSongHuoYuan.setVisibility(View.VISIBLE);
                    holder.tvPhone.setVisibility(View.VISIBLE);
                    break;
                case "02":
                    holder.tvFangShi.setText("送货方式：物流配送");
                    holder.tvWuLiu.setText("物流公司：" + listBean.getLogisticsCompany());
                    // The tracking number is shown with a suffix, but the copy handler reads
                    // getIotNumber() again, so only the number is copied.
                    holder.tv_wu_liu_dan_hao.setText("物流单号："+listBean.getIotNumber()+"(点击可复制)");
                    holder.tvWuLiu.setVisibility(View.VISIBLE);
                    holder.tv_wu_liu_dan_hao.setVisibility(View.VISIBLE);
                    holder.tvSongHuoYuan.setVisibility(View.GONE);
                    holder.tvPhone.setVisibility(View.GONE);
                    break;
            }
        }
        // These three fields are set for every row whatever the method.
        holder.tvDanHao.setText("发货单号：" + listBean.getDeliverNumber());
        holder.tvAddress.setText("收货地址：" + listBean.getReceivingAddress());
        holder.tvSongHuoTime.setText("送货时间：" + listBean.getDeliveryDate());
        // Listeners are replaced on each bind so they act on the bean now shown, not on one from
        // an earlier row in this holder.
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaHuoDanDetailActivity.toAct(activity, listBean.getId(), listBean.getDeliverNumber());
            }
        });
        // Set even when tvPhone is hidden; a GONE view receives no taps.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(listBean.getPhone());
            }
        });
        holder.tv_wu_liu_dan_hao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(listBean.getIotNumber());
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user. For
     * example, phone "12345" becomes the URI "tel:12345".
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Copies the text to the system clipboard, then confirms with a short toast.
     */
    public void copy(String iotNumber) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // trim drops leading and trailing whitespace, so " AB12 " is copied as "AB12".
        cm.setText(iotNumber.trim());
        ToastUtils.makeShortText("复制成功");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (songHuoDanList == null) {
            return 0;
        }

        return songHuoDanList.size();
    }

    /**
     * Static nested class, so a holder holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fang_shi)
        TextView tvFangShi;
        @BindView(R.id.tv_dan_hao)
        TextView tvDanHao;
        @BindView(R.id.tv_song_huo_yuan)
        TextView tvSongHuoYuan;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_wu_liu)
        TextView tvWuLiu;
        @BindView(R.id.tv_song_huo_time)
        TextView tvSongHuoTime;
        @BindView(R.id.ll_out)
        LinearLayout llOut;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_wu_liu_dan_hao)
        TextView tv_wu_liu_dan_hao;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback type that carries the adapter position of a tapped row.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
