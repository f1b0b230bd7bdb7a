/*
 * Connects a FaPiaoDengJiInAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor finds each view by id under the source view and assigns it to the holder's
 * matching field. unbind sets those fields back to null. The holder is kept in target between the
 * calls, so unbind can run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaPiaoDengJiInAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private FaPiaoDengJiInAdapter.ViewHolder target;

  public FaPiaoDengJiInAdapter$ViewHolder_ViewBinding(FaPiaoDengJiInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not of the requested class, naming
    // the field in the message.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodId = Utils.findRequiredViewAsType(source, R.id.tv_good_id, "field 'tvGoodId'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tv_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tv_invoice_number'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaPiaoDengJiInAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before clearing the fields, so this binder stops referencing the holder.
    this.target = null;

    // Each view field is nulled, releasing the row's views from the holder.
    target.tvGoodName = null;
    target.tvGoodId = null;
    target.tvGoodNumber = null;
    target.tv_invoice_number = null;
    target.tvAmount = null;
    target.tv_position = null;
    target.ll_select = null;
    target.iv_select = null;
  }
}
