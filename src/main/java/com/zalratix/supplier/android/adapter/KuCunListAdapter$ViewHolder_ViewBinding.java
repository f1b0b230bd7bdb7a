/*
 * Wires a KuCunListAdapter.ViewHolder to the five TextViews of one inflated row and later releases
 * them. The constructor runs on the UI thread when the holder calls ButterKnife.bind, and unbind
 * may then run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class KuCunListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuCunListAdapter.ViewHolder target;

  @UiThread
  public KuCunListAdapter$ViewHolder_ViewBinding(KuCunListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from the row layout or the view found there is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.tv_gui_ge, "field 'tvGuiGe'", TextView.class);
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun, "field 'tvKuCun'", TextView.class);
    target.tvXiaoShou = Utils.findRequiredViewAsType(source, R.id.tv_xiao_shou, "field 'tvXiaoShou'", TextView.class);
    target.tv_cang_ku = Utils.findRequiredViewAsType(source, R.id.tv_cang_ku, "field 'tv_cang_ku'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvGuiGe = null;
    target.tvKuCun = null;
    target.tvXiaoShou = null;
    target.tv_cang_ku = null;
  }
}
