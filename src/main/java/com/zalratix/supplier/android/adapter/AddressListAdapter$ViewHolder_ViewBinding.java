/*
 * Fills an address row holder's name, address, default-mark and edit texts from the row view, and
 * nulls them on release. There is only the constructor that takes a root, and the row view passed
 * in is the one searched.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Looks up the address row's texts and its edit button, and clears them on unbind.
 */
public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoRen = Utils.findRequiredViewAsType(source, R.id.tv_mo_ren, "field 'tvMoRen'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // target acts as the bound flag, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvMoRen = null;
    target.tvEdit = null;
  }
}
