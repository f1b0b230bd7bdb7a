/*
 * Shows a list of document entries in a RecyclerView and opens a detail screen when a row is
 * tapped. The caller's list is kept by reference, so later changes to it appear only after the
 * caller notifies the adapter. Each bind writes labelled text from one entry into the holder's
 * views. It also attaches a listener that passes the entry's stock number, storage time and which
 * to SongHuoDanAndTuiHuoDanDetailActivity.toAct.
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
import com.zalratix.supplier.android.activity.SongHuoDanAndTuiHuoDanDetailActivity;
import com.zalratix.supplier.android.bean.RuKuDanListBean;

import java.util.ArrayList;

public class SongHuoDanAndTuiHuoDanListAdapter extends RecyclerView.Adapter<SongHuoDanAndTuiHuoDanListAdapter.ViewHolder> {

  /**
   * May be null; getItemCount then reports zero, so onBindViewHolder never reads it.
   */
  private ArrayList<RuKuDanListBean.ResultBean.ListBean> messageList;
  private Activity activity;
  /**
   * Not read here except to pass it unchanged to the detail screen on each tap.
   */
  private String which;

  public SongHuoDanAndTuiHuoDanListAdapter(
      ArrayList<RuKuDanListBean.ResultBean.ListBean> messageList, Activity activity, String which) {

    this.messageList = messageList;
    this.activity = activity;
    this.which = which;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_ru_ku_dan_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    RuKuDanListBean.ResultBean.ListBean listBean = messageList.get(position);
    // Values are joined by string conversion, so a getter that returns null shows the text null
    // after the label.
    holder.tvRuKuDanHao.setText("    单据号：" + listBean.getStockNumber());
    holder.tvShuLiang.setText("        数量：" + listBean.getStorageQuantity());
    holder.tvCangKu.setText("        仓库：" + listBean.getStorageLocation());
    holder.tvTime.setText("出库时间：" + listBean.getStorageTime());
    // A null or empty remark clears the remark view, which a recycled row may still fill.
    if (!TextUtils.isEmpty(listBean.getRemark())) {
      holder.tvBeiZhu.setText("        备注：" + listBean.getRemark());
    } else {
      holder.tvBeiZhu.setText("");
    }
    // setOnClickListener replaces the listener a recycled row had. The new one captures this
    // listBean, so a tap always opens the entry bound last.
    holder.llOut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SongHuoDanAndTuiHuoDanDetailActivity
            .toAct(activity, listBean.getStockNumber(), listBean.getStorageTime(), which);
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

    @BindView(R.id.tv_ru_ku_dan_hao)
    TextView tvRuKuDanHao;
    @BindView(R.id.tv_shu_liang)
    TextView tvShuLiang;
    @BindView(R.id.tv_cang_ku)
    TextView tvCangKu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.ll_out)
    LinearLayout llOut;

    public ViewHolder(@NonNull View itemView) {

      super(itemView);
      // Fills the annotated fields from itemView; onBindViewHolder relies on all of them being
      // set.
      ButterKnife.bind(this, itemView);
    }
  }
}
