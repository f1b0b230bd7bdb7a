/*
 * Shows each order as a row with its order number and a nested vertical list of its goods lines.
 * Binding a row builds a new SongHuoDanContentAdapter over that order's lines and a new
 * LinearLayoutManager, so the nested lists share no state between rows. The outer list is kept by
 * reference, and a null list counts as empty.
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
import com.zalratix.supplier.android.bean.SongHuoDanDetailBean;

import java.util.ArrayList;

public class SongHuoDanDetailAdapter extends
    RecyclerView.Adapter<SongHuoDanDetailAdapter.ViewHolder> {

  private ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX> songHuoDanDetailList;
  private Activity activity;
  private int currentSelect = -1;

  public SongHuoDanDetailAdapter(
      ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX> songHuoDanDetailList, Activity activity) {

    this.songHuoDanDetailList = songHuoDanDetailList;
    this.activity = activity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_song_huo_dan_detail_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    SongHuoDanDetailBean.ResultBean.ListBeanX listBean = songHuoDanDetailList.get(position);
    holder.tvCaiGouNum.setText("订单编号：" + listBean.getOrderNumber());
    // getList must return an ArrayList or null; any other List type makes this cast throw
    // ClassCastException.
    ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX.ListBean> records = (ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX.ListBean>) listBean
        .getList();

    // A row whose goods list is null still shows its order number, and its nested RecyclerView
    // shows no lines.
    if (null == records) {
      // Dropping the adapter clears lines that a recycled holder may still show from another
      // order.
      holder.rvList.setAdapter(null);
      return;
    }
    SongHuoDanContentAdapter songHuoDanContentAdapter = new SongHuoDanContentAdapter(records,
        activity);
    // A layout manager can serve only one RecyclerView, so each bind makes its own rather than
    // sharing one.
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    holder.rvList.setLayoutManager(layoutManager);
    // The content adapter reads records directly, so later changes to that order's list show only
    // once it is notified.
    holder.rvList.setAdapter(songHuoDanContentAdapter);
  }

  @Override
  public int getItemCount() {

    if (songHuoDanDetailList == null) {
      return 0;
    } else {
      return songHuoDanDetailList.size();
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_cai_gou_num)
    TextView tvCaiGouNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public ViewHolder(@NonNull View itemView) {

      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemClick {

    void onItemClick(int position);
  }
}
