/*
 * Binds the views of AddZiZhiActivity for ButterKnife. The constructor looks up each view by id
 * under a root view and assigns it to the activity's package-visible fields, and each lookup is
 * the required kind, so a missing view fails the bind. unbind nulls the same fields and can run
 * only once.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class AddZiZhiActivity_ViewBinding implements Unbinder {
  private AddZiZhiActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  public AddZiZhiActivity_ViewBinding(AddZiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddZiZhiActivity_ViewBinding(AddZiZhiActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    // The field is a plain View, so the lookup needs no cast to a type.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.ivZiZhi = Utils.findRequiredViewAsType(source, R.id.iv_zi_zhi, "field 'ivZiZhi'", ImageView.class);
    target.etJiGou = Utils.findRequiredViewAsType(source, R.id.et_ji_gou, "field 'etJiGou'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvYouXiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_you_xiao_time, "field 'tvYouXiaoTime'", TextView.class);
    target.llYouXiao = Utils.findRequiredViewAsType(source, R.id.ll_you_xiao, "field 'llYouXiao'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddZiZhiActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etName = null;
    target.tvPic = null;
    target.vDivider = null;
    target.ivZiZhi = null;
    target.etJiGou = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvYouXiaoTime = null;
    target.llYouXiao = null;
    target.tvSave = null;
  }
}
