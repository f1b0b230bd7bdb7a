/*
 * Connects ModifyPersonalMsgActivity to its views. The constructor looks up each id under a root
 * view and stores the typed view in the matching field, and unbind later sets every field back to
 * null. The one-argument constructor uses the window's decor view as the root, so the content view
 * must already be set.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ModifyPersonalMsgActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value means the binding was already released.
   */
  private ModifyPersonalMsgActivity target;

  public ModifyPersonalMsgActivity_ViewBinding(ModifyPersonalMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPersonalMsgActivity_ViewBinding(ModifyPersonalMsgActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eight ids.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvZhiWu = Utils.findRequiredViewAsType(source, R.id.tv_zhi_wu, "field 'tvZhiWu'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPersonalMsgActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etName = null;
    target.tvAccount = null;
    target.etPhone = null;
    target.tvZhiWu = null;
    target.tvModify = null;
  }
}
