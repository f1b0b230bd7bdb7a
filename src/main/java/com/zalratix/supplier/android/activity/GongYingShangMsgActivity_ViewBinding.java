/*
 * Binds GongYingShangMsgActivity's five view fields by looking up their ids under a root view.
 * unbind sets those fields back to null, so the activity no longer holds the views.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

public class GongYingShangMsgActivity_ViewBinding implements Unbinder {
  private GongYingShangMsgActivity target;

  public GongYingShangMsgActivity_ViewBinding(GongYingShangMsgActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GongYingShangMsgActivity_ViewBinding(GongYingShangMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tabGongYingShang = Utils.findRequiredViewAsType(source, R.id.tab_gong_ying_shang, "field 'tabGongYingShang'", TabLayout.class);
    target.vpGongYingShang = Utils.findRequiredViewAsType(source, R.id.vp_gong_ying_shang, "field 'vpGongYingShang'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GongYingShangMsgActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tabGongYingShang = null;
    target.vpGongYingShang = null;
  }
}
