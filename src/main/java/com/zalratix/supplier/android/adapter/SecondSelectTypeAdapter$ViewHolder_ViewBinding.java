/*
 * Fills the four view fields of a SecondSelectTypeAdapter.ViewHolder from its row view and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's class name.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class SecondSelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondSelectTypeAdapter.ViewHolder target;

  public SecondSelectTypeAdapter$ViewHolder_ViewBinding(SecondSelectTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row or the view is of another
    // type; the quoted text names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.rvSon = Utils.findRequiredViewAsType(source, R.id.rv_son, "field 'rvSon'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondSelectTypeAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llOut = null;
    target.rvSon = null;
    target.tvEmpty = null;
  }
}
