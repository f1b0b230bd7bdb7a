/*
 * The constructor looks up each view by id in the source view, casts it to the field's class and
 * stores it in the activity. findRequiredViewAsType fails at bind time, naming the quoted field,
 * when an id is absent or has another view class. A layout change therefore shows up at bind time.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Assigns AboutActivity's view fields and clears them on unbind; the ids and classes must match
 * activity_about.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvFuWuXieYi = Utils.findRequiredViewAsType(source, R.id.tv_fu_wu_xie_yi, "field 'tvFuWuXieYi'", TextView.class);
    target.tvYinSiZhengCe = Utils.findRequiredViewAsType(source, R.id.tv_yin_si_zheng_ce, "field 'tvYinSiZhengCe'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvVersion = null;
    target.tvFuWuXieYi = null;
    target.tvYinSiZhengCe = null;
  }
}
