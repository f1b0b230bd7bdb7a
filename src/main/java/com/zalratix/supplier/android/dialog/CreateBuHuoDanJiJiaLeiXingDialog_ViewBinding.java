/*
 * Finds the three option text views in the pricing-type dialog's layout by id and assigns them to
 * its fields. Unbind clears them again. The one-argument constructor searches the dialog window's
 * decor view, and the two-argument one searches a given root.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateBuHuoDanJiJiaLeiXingDialog_ViewBinding implements Unbinder {
  private CreateBuHuoDanJiJiaLeiXingDialog target;

  @UiThread
  public CreateBuHuoDanJiJiaLeiXingDialog_ViewBinding(CreateBuHuoDanJiJiaLeiXingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBuHuoDanJiJiaLeiXingDialog_ViewBinding(CreateBuHuoDanJiJiaLeiXingDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, naming the field.
    target.tvWeiShui = Utils.findRequiredViewAsType(source, R.id.tv_wei_shui, "field 'tvWeiShui'", TextView.class);
    target.tvHanShui = Utils.findRequiredViewAsType(source, R.id.tv_han_shui, "field 'tvHanShui'", TextView.class);
    target.tvXiaoJi = Utils.findRequiredViewAsType(source, R.id.tv_xiao_ji, "field 'tvXiaoJi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBuHuoDanJiJiaLeiXingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeiShui = null;
    target.tvHanShui = null;
    target.tvXiaoJi = null;
  }
}
