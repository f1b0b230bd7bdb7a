/*
 * Fills the seven TextView fields of a LianXiRenListAdapter.ViewHolder from one inflated contact
 * row and clears them on unbind. The three action views are bound the same way as the text fields,
 * and the adapter attaches their click listeners later, on each bind.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class LianXiRenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LianXiRenListAdapter.ViewHolder target;

  @UiThread
  public LianXiRenListAdapter$ViewHolder_ViewBinding(LianXiRenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to a view that is not a TextView, throws
    // IllegalStateException naming the quoted field, and the later fields are then left
    // unassigned.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_zhi_wei, "field 'tvZhiWei'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianXiRenListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, calling unbind again throws.
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvZhiWei = null;
    target.tvDetail = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
