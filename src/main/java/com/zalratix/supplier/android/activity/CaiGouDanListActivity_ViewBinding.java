/*
 * Connects CaiGouDanListActivity's nine annotated view fields to their views by id under a root
 * view, and clears them in unbind. Because the activity's fields are assigned here, the layout
 * must contain every one of these ids with a matching view type.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CaiGouDanListActivity_ViewBinding implements Unbinder {
  private CaiGouDanListActivity target;

  public CaiGouDanListActivity_ViewBinding(CaiGouDanListActivity target) {
    // Searches the decor view, so the activity must have called setContentView first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CaiGouDanListActivity_ViewBinding(CaiGouDanListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so a layout change that drops or retypes a view shows up here at
    // bind time.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvOut = Utils.findRequiredViewAsType(source, R.id.rv_out, "field 'rvOut'", RelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaiGouDanListActivity target = this.target;
    // Throws on a second call, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds these views after unbinding.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvSearch = null;
    target.llHint = null;
    target.rvOut = null;
    target.rvGoods = null;
    target.tvEmpty = null;
    target.swMessage = null;
  }
}
