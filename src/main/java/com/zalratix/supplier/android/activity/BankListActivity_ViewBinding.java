/*
 * Connects each of BankListActivity's six annotated view fields to its view, looked up by id under
 * a root view, and nulls them all again in unbind.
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

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  public BankListActivity_ViewBinding(BankListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // onCreate calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an error naming the field given in
    // the string.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.rvAddress = null;
    target.tvEmpty = null;
    target.swAddress = null;
  }
}
