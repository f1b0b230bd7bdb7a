/*
 * Connects a CreateFaHuoDanOrderAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each view by id under the source view and stores it in
 * the holder's matching field. unbind clears those same fields. The instance keeps the holder in
 * target between the two calls, so unbind works only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateFaHuoDanOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private CreateFaHuoDanOrderAdapter.ViewHolder target;

  public CreateFaHuoDanOrderAdapter$ViewHolder_ViewBinding(
      CreateFaHuoDanOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvShuiLv = Utils.findRequiredViewAsType(source, R.id.tv_shui_lv, "field 'tvShuiLv'", TextView.class);
    target.tvWeiShuiJinE = Utils.findRequiredViewAsType(source, R.id.tv_wei_shui_jin_e, "field 'tvWeiShuiJinE'", TextView.class);
    target.tvHanShuiJinE = Utils.findRequiredViewAsType(source, R.id.tv_han_shui_jin_e, "field 'tvHanShuiJinE'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPiaoJu = Utils.findRequiredViewAsType(source, R.id.tv_piao_ju, "field 'tvPiaoJu'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateFaHuoDanOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer holds the holder, even if a later
    // step fails.
    this.target = null;

    // Each view field is cleared so the holder stops referencing the row's views.
    target.tvOrderNum = null;
    target.tvShuiLv = null;
    target.tvWeiShuiJinE = null;
    target.tvHanShuiJinE = null;
    target.tvShuLiang = null;
    target.tvCreateTime = null;
    target.tvPiaoJu = null;
    target.tvSee = null;
    target.tvSure = null;
    target.llOut = null;
  }
}
