/*
 * Binds a CaiGouDuiZhangListAdapter row holder to five views, the clickable outer layout and four
 * text fields, and releases them on unbind. The constructor is meant for the UI thread and finds
 * each view in the given source by id. unbind can run once; after it, the holder's fields are
 * null.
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

/**
 * Connects the fields of a statement row to their views.
 */
public class CaiGouDuiZhangListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaiGouDuiZhangListAdapter.ViewHolder target;

  @UiThread
  public CaiGouDuiZhangListAdapter$ViewHolder_ViewBinding(CaiGouDuiZhangListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvYingFu = Utils.findRequiredViewAsType(source, R.id.tv_ying_fu, "field 'tvYingFu'", TextView.class);
    target.tvWeiShou = Utils.findRequiredViewAsType(source, R.id.tv_wei_shou, "field 'tvWeiShou'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaiGouDuiZhangListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOut = null;
    target.tvOrderNum = null;
    target.tvYingFu = null;
    target.tvWeiShou = null;
    target.tvTime = null;
  }
}
