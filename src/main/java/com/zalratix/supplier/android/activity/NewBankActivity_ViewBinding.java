/*
 * Binds NewBankActivity's view fields and clears them again, as ButterKnife.bind and
 * Unbinder.unbind require. The constructor looks up each view by id under a root view (the
 * window's decor view by default) and assigns it to the matching field. unbind sets every field
 * back to null.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class NewBankActivity_ViewBinding implements Unbinder {
  private NewBankActivity target;

  public NewBankActivity_ViewBinding(NewBankActivity target) {
    // Uses the whole window as the search root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws if a view is missing or has another type, naming the
   * quoted field in its message, so a layout mismatch fails here rather than later.
   */
  public NewBankActivity_ViewBinding(NewBankActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etZhangHu = Utils.findRequiredViewAsType(source, R.id.et_zhang_hu, "field 'etZhangHu'", EditText.class);
    target.etZhangHao = Utils.findRequiredViewAsType(source, R.id.et_zhang_hao, "field 'etZhangHao'", EditText.class);
    target.etYinHangName = Utils.findRequiredViewAsType(source, R.id.et_yin_hang_name, "field 'etYinHangName'", EditText.class);
    target.etKaiHuYinHang = Utils.findRequiredViewAsType(source, R.id.et_kai_hu_yin_hang, "field 'etKaiHuYinHang'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBankActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etZhangHu = null;
    target.etZhangHao = null;
    target.etYinHangName = null;
    target.etKaiHuYinHang = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvLeft = null;
    target.tvBeiZhu = null;
    target.etBeiZhu = null;
    target.tvSave = null;
  }
}
