/*
 * Fills the activity's annotated view fields by resource id and clears them again on unbind. Each
 * lookup needs the view to exist with the stated type, otherwise ButterKnife throws an error
 * naming the quoted field; unbind nulls all eight fields and can run only once.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

public class KuCunDetailActivity_ViewBinding implements Unbinder {
  private KuCunDetailActivity target;

  public KuCunDetailActivity_ViewBinding(KuCunDetailActivity target) {
    // Searches the window's decor view, so views are found only once setContentView has run, which
    // is why onCreate binds after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public KuCunDetailActivity_ViewBinding(KuCunDetailActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
    target.vPGoods = Utils.findRequiredViewAsType(source, R.id.vP_goods, "field 'vPGoods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KuCunDetailActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvGoodsName = null;
    target.etSearch = null;
    target.llHint = null;
    target.tabGoods = null;
    target.vPGoods = null;
  }
}
