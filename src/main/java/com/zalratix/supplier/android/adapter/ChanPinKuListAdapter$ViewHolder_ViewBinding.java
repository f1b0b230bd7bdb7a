/*
 * Binds a ChanPinKuListAdapter row holder to its outer layout, selection image, name and code
 * views, and nulls them on unbind. findRequiredViewAsType throws if the row lacks one of these ids
 * or the view has another type, so the row layout and the holder must stay in step.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Looks up the library row's mark, name and code, and clears them on unbind.
 */
public class ChanPinKuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChanPinKuListAdapter.ViewHolder target;

  public ChanPinKuListAdapter$ViewHolder_ViewBinding(ChanPinKuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local so that its fields can still be cleared after the target
    // field is nulled.
    ChanPinKuListAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind from clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOut = null;
    target.ivCheck = null;
    target.tvName = null;
    target.tvCode = null;
  }
}
