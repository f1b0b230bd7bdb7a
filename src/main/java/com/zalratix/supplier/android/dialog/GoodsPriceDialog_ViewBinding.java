/*
 * Binds the yes and no labels of the price dialog by id and clears them on unbind.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class GoodsPriceDialog_ViewBinding implements Unbinder {
  private GoodsPriceDialog target;

  @UiThread
  public GoodsPriceDialog_ViewBinding(GoodsPriceDialog target) {
    // Falls back to the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPriceDialog_ViewBinding(GoodsPriceDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name if the view is missing or is not a TextView.
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPriceDialog target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYes = null;
    target.tvNo = null;
  }
}
