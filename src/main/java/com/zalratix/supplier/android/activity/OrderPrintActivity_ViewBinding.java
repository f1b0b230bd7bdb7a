/*
 * Assigns the six view fields of OrderPrintActivity from its layout and clears them in unbind,
 * which throws if called a second time.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Binds OrderPrintActivity's fields to its layout; every view is required.
 */
public class OrderPrintActivity_ViewBinding implements Unbinder {
  private OrderPrintActivity target;

  @UiThread
  public OrderPrintActivity_ViewBinding(OrderPrintActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPrintActivity_ViewBinding(OrderPrintActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of a different
    // class.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  /**
   * Any subclass that overrides unbind must call this method so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvCompanyName = null;
    target.rvGoods = null;
  }
}
