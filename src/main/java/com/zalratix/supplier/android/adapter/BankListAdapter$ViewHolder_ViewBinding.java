/*
 * Fills the four texts of a bank row holder, including its edit button, from the row view, and
 * nulls them on release. Each lookup throws with the quoted field name if its id is missing or the
 * view has another type.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Looks up the bank row's texts and its edit button, and clears them on unbind.
 */
public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhangHao = Utils.findRequiredViewAsType(source, R.id.tv_zhang_hao, "field 'tvZhangHao'", TextView.class);
    target.tvKaiHu = Utils.findRequiredViewAsType(source, R.id.tv_kai_hu, "field 'tvKaiHu'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    // A cleared target means this binding was already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZhangHao = null;
    target.tvKaiHu = null;
    target.tvEdit = null;
  }
}
