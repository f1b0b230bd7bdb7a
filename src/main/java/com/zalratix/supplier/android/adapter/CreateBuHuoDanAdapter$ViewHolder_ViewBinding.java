/*
 * Binds a CreateBuHuoDanAdapter row holder to its goods text and its nested spec RecyclerView, and
 * clears both on unbind. Construction is marked for the UI thread. Each view must exist in the
 * source with the expected type, or the lookup throws.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Connects the goods text and the spec list of a restock goods row to their views.
 */
public class CreateBuHuoDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBuHuoDanAdapter.ViewHolder target;

  @UiThread
  public CreateBuHuoDanAdapter$ViewHolder_ViewBinding(CreateBuHuoDanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.rvGuiGe = Utils.findRequiredViewAsType(source, R.id.rv_gui_ge, "field 'rvGuiGe'", RecyclerView.class);
  }

  /**
   * Overrides must call super so that both fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateBuHuoDanAdapter.ViewHolder target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoods = null;
    target.rvGuiGe = null;
  }
}
