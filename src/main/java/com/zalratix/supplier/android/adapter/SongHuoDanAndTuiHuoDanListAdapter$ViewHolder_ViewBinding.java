/*
 * Binds the six views of a row holder from its item view by resource id, and clears them again on
 * unbind. The constructor fills every field at once. unbind may run only once, because it drops
 * the stored target and a second call then throws.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class SongHuoDanAndTuiHuoDanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind, and that null is what marks the
   * bindings as cleared.
   */
  private SongHuoDanAndTuiHuoDanListAdapter.ViewHolder target;

  @UiThread
  public SongHuoDanAndTuiHuoDanListAdapter$ViewHolder_ViewBinding(
      SongHuoDanAndTuiHuoDanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not a
    // TextView; the quoted field name is used in that error.
    target.tvRuKuDanHao = Utils.findRequiredViewAsType(source, R.id.tv_ru_ku_dan_hao, "field 'tvRuKuDanHao'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvCangKu = Utils.findRequiredViewAsType(source, R.id.tv_cang_ku, "field 'tvCangKu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHuoDanAndTuiHuoDanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the guard above instead of nulling
    // fields twice.
    this.target = null;

    target.tvRuKuDanHao = null;
    target.tvShuLiang = null;
    target.tvCangKu = null;
    target.tvTime = null;
    target.tvBeiZhu = null;
    target.llOut = null;
  }
}
