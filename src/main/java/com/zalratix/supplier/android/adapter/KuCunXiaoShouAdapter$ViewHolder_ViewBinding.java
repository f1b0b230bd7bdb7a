/*
 * Resolves the five TextViews of a KuCunXiaoShouAdapter row into its ViewHolder and releases them
 * on unbind. The holder's constructor triggers this through ButterKnife.bind, on the UI thread.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class KuCunXiaoShouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuCunXiaoShouAdapter.ViewHolder target;

  @UiThread
  public KuCunXiaoShouAdapter$ViewHolder_ViewBinding(KuCunXiaoShouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field string, if the layout
    // lacks the id or the view is not a TextView, so the layout and the holder must match.
    target.tvLiaoHao = Utils.findRequiredViewAsType(source, R.id.tv_liao_hao, "field 'tvLiaoHao'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvXiaoShouTime = Utils.findRequiredViewAsType(source, R.id.tv_xiao_shou_time, "field 'tvXiaoShouTime'", TextView.class);
    target.tvChuKuType = Utils.findRequiredViewAsType(source, R.id.tv_chu_ku_type, "field 'tvChuKuType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunXiaoShouAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind hits the check and throws.
    this.target = null;

    target.tvLiaoHao = null;
    target.tvLocation = null;
    target.tvShuLiang = null;
    target.tvXiaoShouTime = null;
    target.tvChuKuType = null;
  }
}
