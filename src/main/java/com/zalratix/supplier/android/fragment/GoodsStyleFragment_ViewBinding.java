/*
 * Looks up tv_next for GoodsStyleFragment under the given root view and clears it again on unbind,
 * which may run only once.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class GoodsStyleFragment_ViewBinding implements Unbinder {
  private GoodsStyleFragment target;

  public GoodsStyleFragment_ViewBinding(GoodsStyleFragment target, View source) {
    this.target = target;

    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above.
    this.target = null;

    target.tv_next = null;
  }
}
