/*
 * Connects each view field of an AddLXRActivity to its widget and clears the fields again on
 * unbind. The lookups cover the labels and inputs of the contact form, and any id missing from the
 * layout, or found on a view of another type, stops construction with an IllegalStateException.
 * unbind may be called once; a second call throws.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class AddLXRActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private AddLXRActivity target;

  public AddLXRActivity_ViewBinding(AddLXRActivity target) {
    // Searches from the decor view, so it works only after setContentView; ButterKnife.bind(this)
    // in AddLXRActivity.onCreate comes right after that call for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public AddLXRActivity_ViewBinding(AddLXRActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when a lookup fails.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKaiHuYinHang = Utils.findRequiredViewAsType(source, R.id.et_kai_hu_yin_hang, "field 'etKaiHuYinHang'", EditText.class);
    target.etZhiWei = Utils.findRequiredViewAsType(source, R.id.et_zhi_wei, "field 'etZhiWei'", EditText.class);
    target.etBuMen = Utils.findRequiredViewAsType(source, R.id.et_bu_men, "field 'etBuMen'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.tvBeiZhu1 = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu1, "field 'tvBeiZhu1'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddLXRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeat call fail fast at the check above.
    this.target = null;

    // After this the activity's view fields are null, so code such as panDuan would throw if it
    // ran after unbinding.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etKaiHuYinHang = null;
    target.etZhiWei = null;
    target.etBuMen = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvDetailAddress = null;
    target.etDetailAddress = null;
    target.tvBeiZhu1 = null;
    target.tvBeiZhu = null;
    target.etBeiZhu = null;
    target.tvSave = null;
  }
}
