/*
 * Binds four views of a category-row holder by id: its name text, clickable container, child
 * RecyclerView and empty-text view. unbind then nulls them. Each lookup throws when its id is
 * absent or has another view type. unbind runs once only, because it clears target first and a
 * repeated call then throws.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ThirdSelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThirdSelectTypeAdapter.ViewHolder target;

  @UiThread
  public ThirdSelectTypeAdapter$ViewHolder_ViewBinding(ThirdSelectTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    // rvSon holds the child category list that ThirdSelectTypeAdapter fills when the row is
    // expanded.
    target.rvSon = Utils.findRequiredViewAsType(source, R.id.rv_son, "field 'rvSon'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdSelectTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llOut = null;
    target.rvSon = null;
    target.tvEmpty = null;
  }
}
