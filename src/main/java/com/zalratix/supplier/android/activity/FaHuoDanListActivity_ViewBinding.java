/*
 * Wires the list screen's eight view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given; unbind must come after binding and may run only once.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FaHuoDanListActivity_ViewBinding implements Unbinder {
  private FaHuoDanListActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set or the lookups
   * find nothing.
   */
  public FaHuoDanListActivity_ViewBinding(FaHuoDanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type stops the constructor with an
   * exception, and the fields bound before it stay set.
   */
  public FaHuoDanListActivity_ViewBinding(FaHuoDanListActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaHuoDanListActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first one has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.llHint = null;
    target.tvEmpty = null;
    target.rvList = null;
    target.swRefresh = null;
  }
}
