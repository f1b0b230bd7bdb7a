/*
 * Connects NewAddressActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view; the two-argument one looks up
 * each view by id, and findRequiredViewAsType fails if a view is missing or of another class.
 * unbind nulls the same fields once, and a second call throws because target is already null.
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

public class NewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  private NewAddressActivity target;

  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // The decor view contains the content view, so this works once setContentView has run, as in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a lookup fails.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDiZhiLeiXing = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi_lei_xing, "field 'tvDiZhiLeiXing'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.ivMoRen = Utils.findRequiredViewAsType(source, R.id.iv_mo_ren, "field 'ivMoRen'", ImageView.class);
    target.llMoRen = Utils.findRequiredViewAsType(source, R.id.ll_mo_ren, "field 'llMoRen'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    // Drops every view reference so the activity holds no views after unbind.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvDiZhiLeiXing = null;
    target.llType = null;
    target.tvSheng = null;
    target.llProvince = null;
    target.tvShi = null;
    target.llCity = null;
    target.tvQu = null;
    target.llDis = null;
    target.etDetail = null;
    target.ivMoRen = null;
    target.llMoRen = null;
    target.etName = null;
    target.etPhone = null;
    target.tvBeiZhu = null;
    target.etBeiZhu = null;
    target.tvSave = null;
  }
}
