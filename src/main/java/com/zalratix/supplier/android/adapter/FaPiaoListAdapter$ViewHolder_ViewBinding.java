/*
 * Attaches the eight @BindView fields of FaPiaoListAdapter.ViewHolder, seven texts and the
 * clickable outer LinearLayout, to views found in an invoice list row, and detaches them in
 * unbind. Binding happens in the constructor when the holder calls ButterKnife.bind; unbind works
 * only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaPiaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoListAdapter.ViewHolder target;

  public FaPiaoListAdapter$ViewHolder_ViewBinding(FaPiaoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups go by resource id with the type checked by cast; if the row lacks an id the call
    // fails naming the quoted field, so these ids must match those in item_fa_piao_list.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFaPiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_piao_num, "field 'tvFaPiaoNum'", TextView.class);
    target.tvFaPiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_fa_piao_money, "field 'tvFaPiaoMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShuiLv = Utils.findRequiredViewAsType(source, R.id.tv_shui_lv, "field 'tvShuiLv'", TextView.class);
    target.tvShuiE = Utils.findRequiredViewAsType(source, R.id.tv_shui_e, "field 'tvShuiE'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoListAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from holding views after unbinding.
    target.tvStatus = null;
    target.tvFaPiaoNum = null;
    target.tvFaPiaoMoney = null;
    target.tvTime = null;
    target.tvShuiLv = null;
    target.tvShuiE = null;
    target.tvBeiZhu = null;
    target.ll_out = null;
  }
}
