/*
 * Connects the three views that GoodsListFragment uses for its list, empty text and refresh
 * layout. It looks each one up by id and fails with an exception naming the field if a view is
 * absent or of another type.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call because target is already null; otherwise clears all three fields.
    GoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.tvEmpty = null;
    target.swMessage = null;
  }
}
