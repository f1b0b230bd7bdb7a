/*
 * Connects ChanPinTypeActivity's annotated view fields to layout views by id and later detaches
 * them. The one-argument constructor searches the activity window's decor view. The two-argument
 * one assigns each field through Utils.findRequiredViewAsType, which looks up the id and checks
 * the view's type. unbind clears the stored target before nulling each field, so calling it twice
 * throws.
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

public class ChanPinTypeActivity_ViewBinding implements Unbinder {
  private ChanPinTypeActivity target;

  public ChanPinTypeActivity_ViewBinding(ChanPinTypeActivity target) {
    // Uses the whole window as the lookup root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChanPinTypeActivity_ViewBinding(ChanPinTypeActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    ChanPinTypeActivity target = this.target;
    // A null target means unbind already ran. The second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvType = null;
    target.tvNext = null;
    target.tvSelectType = null;
    target.tvNew = null;
  }
}
