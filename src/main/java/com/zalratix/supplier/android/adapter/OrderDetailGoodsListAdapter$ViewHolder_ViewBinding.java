/*
 * Binds an OrderDetailGoodsListAdapter row holder to its code, product-information and quantity
 * text views, and nulls them on unbind. The constructor reads each view from the source row by id
 * and throws on a missing id or a wrong type. unbind may run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Connects the fields of an order's goods line to their views.
 */
public class OrderDetailGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsListAdapter.ViewHolder target;

  @UiThread
  public OrderDetailGoodsListAdapter$ViewHolder_ViewBinding(OrderDetailGoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWareItem = Utils.findRequiredViewAsType(source, R.id.tv_ware_item, "field 'tvWareItem'", TextView.class);
    target.tvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_msg, "field 'tvGoodsMsg'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareItem = null;
    target.tvGoodsMsg = null;
    target.tvShuLiang = null;
  }
}
