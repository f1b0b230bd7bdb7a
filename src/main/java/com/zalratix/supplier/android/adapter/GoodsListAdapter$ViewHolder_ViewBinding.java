/*
 * Connects a GoodsListAdapter.ViewHolder to the views of one inflated item layout and detaches
 * them again. The constructor runs through ButterKnife.bind in the holder and fills each holder
 * field from the layout by id. unbind reverses this by nulling the same fields, and it may run
 * only once per binding.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second unbind can be detected.
   */
  private GoodsListAdapter.ViewHolder target;

  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the declared type. If the id is missing
    // from the layout, ButterKnife throws an exception whose message includes the quoted field
    // description, so the layout and these ids must stay in step.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun, "field 'tvKuCun'", TextView.class);
    target.tvMaiDian = Utils.findRequiredViewAsType(source, R.id.tv_mai_dian, "field 'tvMaiDian'", TextView.class);
    target.tvSetKuCun = Utils.findRequiredViewAsType(source, R.id.tv_set_ku_cun, "field 'tvSetKuCun'", TextView.class);
    target.tvXiaJia = Utils.findRequiredViewAsType(source, R.id.tv_xia_jia, "field 'tvXiaJia'", TextView.class);
    target.tvSeeKuCun = Utils.findRequiredViewAsType(source, R.id.tv_see_ku_cun, "field 'tvSeeKuCun'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the item views.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvKuCun = null;
    target.tvMaiDian = null;
    target.tvSetKuCun = null;
    target.tvXiaJia = null;
    target.tvSeeKuCun = null;
    target.llOut = null;
    target.tvDetail = null;
  }
}
