/*
 * Finds the seven text views of an order row by id, stores them in a
 * CreateFaHuoDanAdapter.ViewHolder, and releases them in unbind. Each lookup fails with the quoted
 * field name when the row layout lacks that id or holds another view type, so a layout change
 * shows up at bind time rather than as a null later.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateFaHuoDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateFaHuoDanAdapter.ViewHolder target;

  public CreateFaHuoDanAdapter$ViewHolder_ViewBinding(CreateFaHuoDanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrdrNum = Utils.findRequiredViewAsType(source, R.id.tv_ordr_num, "field 'tvOrdrNum'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvShuiLv = Utils.findRequiredViewAsType(source, R.id.tv_shui_lv, "field 'tvShuiLv'", TextView.class);
    target.tvWeiShuiJinE = Utils.findRequiredViewAsType(source, R.id.tv_wei_shui_jin_e, "field 'tvWeiShuiJinE'", TextView.class);
    target.tvHanShuiJinE = Utils.findRequiredViewAsType(source, R.id.tv_han_shui_jin_e, "field 'tvHanShuiJinE'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateFaHuoDanAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrdrNum = null;
    target.tvDelete = null;
    target.tvShuiLv = null;
    target.tvWeiShuiJinE = null;
    target.tvHanShuiJinE = null;
    target.tvShuLiang = null;
    target.tvCreateTime = null;
  }
}
