/*
 * Fills the dialog's three view fields from the inflated layout and clears them on unbind.
 * ButterKnife.bind in the dialog's constructor creates this object.
 */
package com.zalratix.supplier.android.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Connects the busy indicator, the tip and the button of the printing dialog to their views.
 */
public class DialogBluetoothTips_ViewBinding implements Unbinder {
  private DialogBluetoothTips target;

  @UiThread
  public DialogBluetoothTips_ViewBinding(DialogBluetoothTips target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails at bind time rather than later.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBluetoothTips target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.tvTips = null;
    target.tvBtn = null;
  }
}
