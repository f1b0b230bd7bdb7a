/*
 * Binds a CreateBuHuoDanFangShiAdapter row holder to its single name text and nulls it on unbind.
 * The lookup throws if the row lacks tv_name or that view is not a TextView, and unbind throws if
 * called twice.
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
 * Connects the name of a delivery or payment method row to its view.
 */
public class CreateBuHuoDanFangShiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private CreateBuHuoDanFangShiAdapter.ViewHolder target;

  @UiThread
  public CreateBuHuoDanFangShiAdapter$ViewHolder_ViewBinding(CreateBuHuoDanFangShiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBuHuoDanFangShiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
