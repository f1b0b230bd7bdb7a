/*
 * Wires the seven @BindView fields of FaPiaoMingXiAdapter.ViewHolder, six texts and the outer
 * LinearLayout, to views of an invoice detail row, and releases them in unbind. ButterKnife.bind
 * in the holder's constructor creates this object; unbind may be called at most once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaPiaoMingXiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoMingXiAdapter.ViewHolder target;

  public FaPiaoMingXiAdapter$ViewHolder_ViewBinding(FaPiaoMingXiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids must exist in the row layout: a missing one makes the lookup fail with the quoted field
    // name, and a view of another type fails the cast.
    target.tvRuKuDanHao = Utils.findRequiredViewAsType(source, R.id.tv_ru_ku_dan_hao, "field 'tvRuKuDanHao'", TextView.class);
    target.tvDingDanHao = Utils.findRequiredViewAsType(source, R.id.tv_ding_dan_hao, "field 'tvDingDanHao'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvMingXiJinE = Utils.findRequiredViewAsType(source, R.id.tv_ming_xi_jin_e, "field 'tvMingXiJinE'", TextView.class);
    target.tvPirce = Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'tvPirce'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoMingXiAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuKuDanHao = null;
    target.tvDingDanHao = null;
    target.tvGoodsName = null;
    target.tvMingXiJinE = null;
    target.tvPirce = null;
    target.tvShuLiang = null;
    target.llOut = null;
  }
}
