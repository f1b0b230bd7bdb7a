/*
 * Binds the six views of the qualification list layout to ZiZhiListActivity's fields and releases
 * them on unbind. These views are the title bar, the RecyclerView, the empty-state text and the
 * SmartRefreshLayout. The one-argument constructor searches from the activity window's decor view,
 * so the layout must be set first.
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

public class ZiZhiListActivity_ViewBinding implements Unbinder {
  private ZiZhiListActivity target;

  public ZiZhiListActivity_ViewBinding(ZiZhiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiZhiListActivity_ViewBinding(ZiZhiListActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name, so the layout and these fields must be changed together.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZiZhiListActivity target = this.target;
    // After the first unbind the target is null and a repeat call throws. The activity's view
    // fields are nulled below, so any code that runs after unbind sees null views.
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
