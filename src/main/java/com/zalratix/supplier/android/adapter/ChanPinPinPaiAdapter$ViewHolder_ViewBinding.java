/*
 * Binds a ChanPinPinPaiAdapter row holder to its tv_type text and ll_out layout, then releases
 * both on unbind. The constructor fills the fields from the given source view and throws if either
 * id is missing or the view has another type.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Looks up the brand row's name text and outer layout, and clears both on unbind.
 */
public class ChanPinPinPaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it before clearing the holder's fields.
   */
  private ChanPinPinPaiAdapter.ViewHolder target;

  public ChanPinPinPaiAdapter$ViewHolder_ViewBinding(ChanPinPinPaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChanPinPinPaiAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llOut = null;
  }
}
