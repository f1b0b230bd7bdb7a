/*
 * Connects MainGoodsFragment to its layout for ButterKnife. The constructor looks up seven views
 * by id in source, each required and checked against the field's type, and assigns them to the
 * fragment. unbind reverses this by nulling every field and dropping target; a second call throws
 * IllegalStateException instead of running again.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

public class MainGoodsFragment_ViewBinding implements Unbinder {
  private MainGoodsFragment target;

  public MainGoodsFragment_ViewBinding(MainGoodsFragment target, View source) {
    this.target = target;

    // The quoted field name is what the error message reports if this view is missing from source
    // or has another type.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
    target.vPGoods = Utils.findRequiredViewAsType(source, R.id.vP_goods, "field 'vPGoods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.llHint = null;
    target.tabGoods = null;
    target.vPGoods = null;
  }
}
