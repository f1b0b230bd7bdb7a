/*
 * Connects a FaHuoDanListAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor looks up each view by id under the source view and stores it in the
 * holder's matching field. unbind clears those same fields. Between the two calls the holder is
 * kept in target, so unbind can succeed only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaHuoDanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private FaHuoDanListAdapter.ViewHolder target;

  public FaHuoDanListAdapter$ViewHolder_ViewBinding(FaHuoDanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class. The
    // quoted field name is used in the error text.
    target.tvFangShi = Utils.findRequiredViewAsType(source, R.id.tv_fang_shi, "field 'tvFangShi'", TextView.class);
    target.tvDanHao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tvDanHao'", TextView.class);
    target.tvSongHuoYuan = Utils.findRequiredViewAsType(source, R.id.tv_song_huo_yuan, "field 'tvSongHuoYuan'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWuLiu = Utils.findRequiredViewAsType(source, R.id.tv_wu_liu, "field 'tvWuLiu'", TextView.class);
    target.tvSongHuoTime = Utils.findRequiredViewAsType(source, R.id.tv_song_huo_time, "field 'tvSongHuoTime'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tv_wu_liu_dan_hao = Utils.findRequiredViewAsType(source, R.id.tv_wu_liu_dan_hao, "field 'tv_wu_liu_dan_hao'", TextView.class);
  }

  @Override
  public void unbind() {
    FaHuoDanListAdapter.ViewHolder target = this.target;
    // A repeated unbind sees target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder no longer references the holder.
    this.target = null;

    // Each bound view field is set back to null, releasing the row's views from the holder.
    target.tvFangShi = null;
    target.tvDanHao = null;
    target.tvSongHuoYuan = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvWuLiu = null;
    target.tvSongHuoTime = null;
    target.llOut = null;
    target.tvSee = null;
    target.tv_wu_liu_dan_hao = null;
  }
}
