/*
 * Finds the list and empty-text views in the option dialog's layout by id and stores them in its
 * fields, and nulls them on unbind. The one-argument constructor searches the dialog window's
 * decor view. A missing id or a wrong view type throws with the field name in the message.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateBuHuoDanFangShiDialog_ViewBinding implements Unbinder {
  private CreateBuHuoDanFangShiDialog target;

  @UiThread
  public CreateBuHuoDanFangShiDialog_ViewBinding(CreateBuHuoDanFangShiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBuHuoDanFangShiDialog_ViewBinding(CreateBuHuoDanFangShiDialog target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBuHuoDanFangShiDialog target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.tvEmpty = null;
  }
}
