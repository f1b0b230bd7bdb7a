/*
 * Binds TiXianDetailActivity's title bar, back row and the four texts for a record's number,
 * amount, time and status, and nulls them on release. Each lookup throws, quoting the field, if
 * the layout lacks the id or holds another view type there.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Assigns TiXianDetailActivity's view fields and clears them on unbind.
 */
public class TiXianDetailActivity_ViewBinding implements Unbinder {
  private TiXianDetailActivity target;

  public TiXianDetailActivity_ViewBinding(TiXianDetailActivity target) {
    // The window's decor view serves as the root, so any id in the content layout is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianDetailActivity_ViewBinding(TiXianDetailActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind fail above rather than repeat.
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;
  }
}
