/*
 * Fills LianXiRenListActivity's title, back, right-text, list, empty-label and refresh-layout
 * fields from the source view by id. Unbind nulls target before the fields. findRequiredViewAsType
 * fails, naming the quoted field, when an id is absent or the view has another class, for example
 * when sw_address is not a SmartRefreshLayout.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the six views used by LianXiRenListActivity and clears them in unbind.
 */
public class LianXiRenListActivity_ViewBinding implements Unbinder {
  private LianXiRenListActivity target;

  /**
   * Uses the decor view, so the content view must already be set.
   */
  public LianXiRenListActivity_ViewBinding(LianXiRenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LianXiRenListActivity_ViewBinding(LianXiRenListActivity target, View source) {
    // target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LianXiRenListActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, including the RecyclerView
    // and the refresh layout.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.rvAddress = null;
    target.tvEmpty = null;
    target.swAddress = null;
  }
}
