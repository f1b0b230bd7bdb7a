/*
 * Copies the views of CreateBuHuoDanActivity's layout into the activity's fields, and clears those
 * fields later through ButterKnife's Unbinder. A constructor finds each view by id under a root
 * view and assigns it with its expected class. unbind detaches the activity and sets the same
 * fields back to null, and it can run only once per binding.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateBuHuoDanActivity_ViewBinding implements Unbinder {
  private CreateBuHuoDanActivity target;

  public CreateBuHuoDanActivity_ViewBinding(CreateBuHuoDanActivity target) {
    // Binding from the activity alone searches from its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateBuHuoDanActivity_ViewBinding(CreateBuHuoDanActivity target, View source) {
    this.target = target;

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
    CreateBuHuoDanActivity target = this.target;
    // target doubles as the bound flag: it is cleared right after this check, so a second unbind
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
