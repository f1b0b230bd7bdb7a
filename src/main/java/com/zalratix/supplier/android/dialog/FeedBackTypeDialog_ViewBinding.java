/*
 * Binds the four category labels of the feedback dialog by id and nulls them on unbind.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FeedBackTypeDialog_ViewBinding implements Unbinder {
  private FeedBackTypeDialog target;

  @UiThread
  public FeedBackTypeDialog_ViewBinding(FeedBackTypeDialog target) {
    // Without an explicit root view, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackTypeDialog_ViewBinding(FeedBackTypeDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here, named by the quoted field.
    target.tvGongNeng = Utils.findRequiredViewAsType(source, R.id.tv_gong_neng, "field 'tvGongNeng'", TextView.class);
    target.tvShangPin = Utils.findRequiredViewAsType(source, R.id.tv_shang_pin, "field 'tvShangPin'", TextView.class);
    target.tvTiYan = Utils.findRequiredViewAsType(source, R.id.tv_ti_yan, "field 'tvTiYan'", TextView.class);
    target.tvQiTa = Utils.findRequiredViewAsType(source, R.id.tv_qi_ta, "field 'tvQiTa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackTypeDialog target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGongNeng = null;
    target.tvShangPin = null;
    target.tvTiYan = null;
    target.tvQiTa = null;
  }
}
