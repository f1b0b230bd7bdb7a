/*
 * ButterKnife view binding for DianPuMsgActivity. The constructor looks up each required view by
 * id in the source view and stores it in the matching package-visible field of the target
 * activity. unbind clears those fields and drops the target reference, and a second unbind fails.
 * The field names and id pairs must match the @BindView declarations in the activity.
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

public class DianPuMsgActivity_ViewBinding implements Unbinder {
  private DianPuMsgActivity target;

  public DianPuMsgActivity_ViewBinding(DianPuMsgActivity target) {
    // For an activity, the window's decor view is the root, so every view in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DianPuMsgActivity_ViewBinding(DianPuMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etDianPuName = Utils.findRequiredViewAsType(source, R.id.et_dian_pu_name, "field 'etDianPuName'", EditText.class);
    target.etKeFuPhone = Utils.findRequiredViewAsType(source, R.id.et_ke_fu_phone, "field 'etKeFuPhone'", EditText.class);
    target.etLianXiRenPhone = Utils.findRequiredViewAsType(source, R.id.et_lian_xi_ren_phone, "field 'etLianXiRenPhone'", EditText.class);
    target.etLianXiRenName = Utils.findRequiredViewAsType(source, R.id.et_lian_xi_ren_name, "field 'etLianXiRenName'", EditText.class);
    target.etDianPuAddress = Utils.findRequiredViewAsType(source, R.id.et_dian_pu_address, "field 'etDianPuAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etDianPuDec = Utils.findRequiredViewAsType(source, R.id.et_dian_pu_dec, "field 'etDianPuDec'", EditText.class);
    target.etRuZhuTime = Utils.findRequiredViewAsType(source, R.id.et_ru_zhu_time, "field 'etRuZhuTime'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    DianPuMsgActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so bindings cannot be used through this object
    // after the first unbind.
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etDianPuName = null;
    target.etKeFuPhone = null;
    target.etLianXiRenPhone = null;
    target.etLianXiRenName = null;
    target.etDianPuAddress = null;
    target.llAddress = null;
    target.etDetailAddress = null;
    target.etDianPuDec = null;
    target.etRuZhuTime = null;
    target.ivAdd = null;
    target.tvSave = null;
  }
}
