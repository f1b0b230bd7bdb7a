/*
 * Connects ModifyBuHuoDanActivity's seven view fields to their views by id, and clears them again
 * in unbind.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ModifyBuHuoDanActivity_ViewBinding implements Unbinder {
  private ModifyBuHuoDanActivity target;

  public ModifyBuHuoDanActivity_ViewBinding(ModifyBuHuoDanActivity target) {
    // Without a source view, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBuHuoDanActivity_ViewBinding(ModifyBuHuoDanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.llSelectGoods = Utils.findRequiredViewAsType(source, R.id.ll_select_goods, "field 'llSelectGoods'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvZongE = Utils.findRequiredViewAsType(source, R.id.tv_zong_e, "field 'tvZongE'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyBuHuoDanActivity target = this.target;
    // unbind works once per binding; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvRemind = null;
    target.llSelectGoods = null;
    target.rvGoods = null;
    target.tvZongE = null;
  }
}
