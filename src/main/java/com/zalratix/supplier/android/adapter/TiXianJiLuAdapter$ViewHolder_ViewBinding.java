/*
 * Binds the five row views of a TiXianJiLuAdapter.ViewHolder by looking each id up in the inflated
 * row and storing it in the holder's field. unbind() reverses this. The binding keeps the holder
 * only until unbind() clears it.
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

public class TiXianJiLuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiXianJiLuAdapter.ViewHolder target;

  @UiThread
  public TiXianJiLuAdapter$ViewHolder_ViewBinding(TiXianJiLuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the subtree of source for the id and casts the result to the given
    // class. A missing id or a view of the wrong type fails here with an exception naming the
    // quoted field, rather than failing later on first use.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianJiLuAdapter.ViewHolder target = this.target;
    // The target reference doubles as a once-only flag: a second unbind() finds null and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.llOut = null;
  }
}
