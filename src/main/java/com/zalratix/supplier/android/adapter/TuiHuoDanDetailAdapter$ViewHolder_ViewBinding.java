/*
 * Binds the ten views of a TuiHuoDanDetailAdapter.ViewHolder row: nine TextViews for a returned
 * item's figures and the outer LinearLayout. The constructor resolves each id against the inflated
 * row and assigns the holder field. unbind() nulls every field and drops its reference to the
 * holder. It can be called only once, after which the holder's views are released.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class TuiHuoDanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiHuoDanDetailAdapter.ViewHolder target;

  @UiThread
  public TuiHuoDanDetailAdapter$ViewHolder_ViewBinding(TuiHuoDanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks any of these ids, or an id names a view of
    // another type, construction throws and names the quoted field, so the layout and the holder's
    // fields must stay in step.
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_msg, "field 'tvGoodsMsg'", TextView.class);
    target.tvYingFa = Utils.findRequiredViewAsType(source, R.id.tv_ying_fa, "field 'tvYingFa'", TextView.class);
    target.tvShiShou = Utils.findRequiredViewAsType(source, R.id.tv_shi_shou, "field 'tvShiShou'", TextView.class);
    target.tvYingKai = Utils.findRequiredViewAsType(source, R.id.tv_ying_kai, "field 'tvYingKai'", TextView.class);
    target.tvJieSuan = Utils.findRequiredViewAsType(source, R.id.tv_jie_suan, "field 'tvJieSuan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTuiHuo = Utils.findRequiredViewAsType(source, R.id.tv_tui_huo, "field 'tvTuiHuo'", TextView.class);
    target.tvShiKai = Utils.findRequiredViewAsType(source, R.id.tv_shi_kai, "field 'tvShiKai'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoDanDetailAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means a repeated call always hits this check
    // rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views; all ten fields assigned
    // in the constructor are cleared here.
    target.tvGoodsNum = null;
    target.tvGoodsMsg = null;
    target.tvYingFa = null;
    target.tvShiShou = null;
    target.tvYingKai = null;
    target.tvJieSuan = null;
    target.tvPrice = null;
    target.tvTuiHuo = null;
    target.tvShiKai = null;
    target.llOut = null;
  }
}
