/*
 * Looks up the five views of a goods-line holder by id when constructed, and nulls them all on
 * unbind. Construction throws if any id is missing or names another view type. unbind may run
 * once, since a second call finds no target and throws.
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

public class SongHuoDanContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the cleared marker checked below.
   */
  private SongHuoDanContentAdapter.ViewHolder target;

  @UiThread
  public SongHuoDanContentAdapter$ViewHolder_ViewBinding(SongHuoDanContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianMa = Utils.findRequiredViewAsType(source, R.id.tv_bian_ma, "field 'tvBianMa'", TextView.class);
    target.tvFaHuoNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_huo_num, "field 'tvFaHuoNum'", TextView.class);
    target.tvDanWei = Utils.findRequiredViewAsType(source, R.id.tv_dan_wei, "field 'tvDanWei'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHuoDanContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any repeated unbind.
    this.target = null;

    target.tvName = null;
    target.tvBianMa = null;
    target.tvFaHuoNum = null;
    target.tvDanWei = null;
    target.llOut = null;
  }
}
