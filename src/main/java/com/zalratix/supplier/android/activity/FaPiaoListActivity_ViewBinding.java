/*
 * Assigns the invoice list screen's nine view fields from views looked up by id. On unbind it
 * nulls those fields and drops its reference to the activity. The one-argument constructor looks
 * inside the window's decor view, so setContentView must already have run, and unbind may be
 * called once.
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

public class FaPiaoListActivity_ViewBinding implements Unbinder {
  private FaPiaoListActivity target;

  public FaPiaoListActivity_ViewBinding(FaPiaoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a mismatched view type ends binding with an
   * exception, and the fields bound up to that point stay set.
   */
  public FaPiaoListActivity_ViewBinding(FaPiaoListActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Must be a SmartRefreshLayout, since the activity registers both its refresh and load-more
    // listeners on it.
    target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaPiaoListActivity target = this.target;
    // Guarding on the nulled target makes a second unbind throw instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.tvHint = null;
    target.llHint = null;
    target.rvGoods = null;
    target.tvEmpty = null;
    target.swMessage = null;
  }
}
