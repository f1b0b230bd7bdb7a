/*
 * Connects ChanPinTypeListActivity's annotated view fields to layout views by id and later
 * detaches them. The one-argument constructor uses the activity window's decor view as the search
 * root, and the two-argument one assigns every field through Utils.findRequiredViewAsType, which
 * checks the found view's type. This includes views the activity binds but never clicks on, such
 * as tvRight and tvEmpty. unbind drops the stored target before nulling the fields, so a repeated
 * call throws IllegalStateException.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ChanPinTypeListActivity_ViewBinding implements Unbinder {
  private ChanPinTypeListActivity target;

  public ChanPinTypeListActivity_ViewBinding(ChanPinTypeListActivity target) {
    // Looks the views up in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChanPinTypeListActivity_ViewBinding(ChanPinTypeListActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout with the named type. The quoted field name appears in the
    // error when it does not.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
  }

  @Override
  public void unbind() {
    ChanPinTypeListActivity target = this.target;
    // A cleared target means unbinding already happened, and the repeat is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvType = null;
    target.tvEmpty = null;
    target.tvLast = null;
    target.tvNext = null;
    target.tvJump = null;
    target.tvSelectType = null;
  }
}
