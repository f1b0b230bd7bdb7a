/*
 * Binds the order-number text and the nested RecyclerView of an order-row holder by id, and nulls
 * both on unbind. Construction throws if either view is missing or has another type, and a second
 * unbind throws because target is already null.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class SongHuoDanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SongHuoDanDetailAdapter.ViewHolder target;

  @UiThread
  public SongHuoDanDetailAdapter$ViewHolder_ViewBinding(SongHuoDanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCaiGouNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_gou_num, "field 'tvCaiGouNum'", TextView.class);
    // Typed as RecyclerView so the detail adapter can give it a layout manager and an adapter.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHuoDanDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaiGouNum = null;
    target.rvList = null;
  }
}
