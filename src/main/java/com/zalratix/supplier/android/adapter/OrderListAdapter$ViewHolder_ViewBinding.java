/*
 * Binds an OrderListAdapter row holder to seven views and clears all of them on unbind. These are
 * the outer layout, four text fields and the two action texts tv_fa_huo and tv_xiu_gai. The
 * constructor is meant for the UI thread and looks up each id in the given row. A missing id or a
 * view of another type throws at once, before the holder is used.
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
 * Connects the fields and the two actions of an order row to their views.
 */
public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvHanShuiJinE = Utils.findRequiredViewAsType(source, R.id.tv_han_shui_jin_e, "field 'tvHanShuiJinE'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFaHuo = Utils.findRequiredViewAsType(source, R.id.tv_fa_huo, "field 'tvFaHuo'", TextView.class);
    target.tvXiuGai = Utils.findRequiredViewAsType(source, R.id.tv_xiu_gai, "field 'tvXiuGai'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, or these seven fields stay bound to the old
   * row.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOut = null;
    target.tvOrderNum = null;
    target.tvHanShuiJinE = null;
    target.tvShuLiang = null;
    target.tvCreateTime = null;
    target.tvFaHuo = null;
    target.tvXiuGai = null;
  }
}
