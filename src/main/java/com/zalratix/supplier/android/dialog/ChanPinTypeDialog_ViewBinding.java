/*
 * Finds five views in a dialog's layout by resource id and stores them in that dialog's fields,
 * and clears those fields on unbind. The one-argument constructor searches the dialog window's
 * decor view, while the two-argument one searches whatever root it is given. Each lookup fails
 * with an exception if the id is missing or the view has a different type, and the field
 * description goes into the message.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ChanPinTypeDialog_ViewBinding implements Unbinder {
  private ChanPinTypeDialog target;

  @UiThread
  public ChanPinTypeDialog_ViewBinding(ChanPinTypeDialog target) {
    // Uses the whole window as the search root, so the content must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanPinTypeDialog_ViewBinding(ChanPinTypeDialog target, View source) {
    this.target = target;

    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanPinTypeDialog target = this.target;
    // Each binding unbinds once: the target is cleared first, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_close = null;
    target.tv_search = null;
    target.rv_type = null;
    target.etSearch = null;
    target.tvEmpty = null;
  }
}
