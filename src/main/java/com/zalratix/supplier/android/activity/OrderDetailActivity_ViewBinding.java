/*
 * Looks up ten views of OrderDetailActivity's layout and stores them in the activity's fields.
 * unbind sets them back to null and makes any second unbind fail. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any given root.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.view.NoScrollRecyclerView;

/**
 * Binds OrderDetailActivity's fields to its layout; every view is required.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  private OrderDetailActivity target;

  /**
   * UiThread marks that the binding touches views and is meant to run on the main thread.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvCangKu = Utils.findRequiredViewAsType(source, R.id.tv_cang_ku, "field 'tvCangKu'", TextView.class);
    // The field must accept a NoScrollRecyclerView; findRequiredViewAsType throws if the view with
    // this id is of another class.
    target.rvChanPin = Utils.findRequiredViewAsType(source, R.id.rv_chan_pin, "field 'rvChanPin'", NoScrollRecyclerView.class);
    target.tvShiFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu_money, "field 'tvShiFuMoney'", TextView.class);
    target.tvDaYinYuLan = Utils.findRequiredViewAsType(source, R.id.tv_da_yin_yu_lan, "field 'tvDaYinYuLan'", TextView.class);
    target.tvDaYinOrder = Utils.findRequiredViewAsType(source, R.id.tv_da_yin_order, "field 'tvDaYinOrder'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method as well, or these
   * fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.tvCangKu = null;
    target.rvChanPin = null;
    target.tvShiFuMoney = null;
    target.tvDaYinYuLan = null;
    target.tvDaYinOrder = null;
  }
}
