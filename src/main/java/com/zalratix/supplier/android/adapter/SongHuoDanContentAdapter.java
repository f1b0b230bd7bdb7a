/*
 * Shows the goods lines of one order as rows with name, code, quantity and unit. It keeps the
 * caller's list by reference and attaches no click handling, so the rows only display data.
 * SongHuoDanDetailAdapter builds one of these for each order row it binds.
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
import com.zalratix.supplier.android.bean.SongHuoDanDetailBean;

import java.util.ArrayList;

public class SongHuoDanContentAdapter extends
    RecyclerView.Adapter<SongHuoDanContentAdapter.ViewHolder> {

  /**
   * May be null, in which case getItemCount returns zero and no row is bound.
   */
  private ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX.ListBean> listBeans;
  private Activity activity;
  private int currentSelect = -1;

  public SongHuoDanContentAdapter(
      ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX.ListBean> listBeans, Activity activity) {

    this.listBeans = listBeans;
    this.activity = activity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_song_huo_dan_content_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // position is always in 0..getItemCount()-1 because RecyclerView asks only for counted rows,
    // so get stays in range while the list is not changed without notifying.
    SongHuoDanDetailBean.ResultBean.ListBeanX.ListBean listBean = listBeans.get(position);
    holder.tvName.setText("商品名称：" + listBean.getWareName());
    holder.tvBianMa.setText("商品编码：" + listBean.getWareItem());
    // The quantity is appended by string conversion, so a quantity of 5 shows as the label
    // followed by 5.
    holder.tvFaHuoNum.setText("发货数量：" + listBean.getQuantity());
    holder.tvDanWei.setText("单        位：" + listBean.getComUnitName());
  }

  @Override
  public int getItemCount() {

    if (listBeans == null) {
      return 0;
    } else {
      return listBeans.size();
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bian_ma)
    TextView tvBianMa;
    @BindView(R.id.tv_fa_huo_num)
    TextView tvFaHuoNum;
    @BindView(R.id.tv_dan_wei)
    TextView tvDanWei;
    @BindView(R.id.ll_out)
    LinearLayout llOut;

    public ViewHolder(@NonNull View itemView) {

      super(itemView);
      // Sets the four text fields and llOut from itemView before any bind uses them.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemClick {

    void onItemClick(int position);
  }
}
