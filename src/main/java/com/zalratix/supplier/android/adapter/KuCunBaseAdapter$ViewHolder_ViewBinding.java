/*
 * Connects a KuCunBaseAdapter.ViewHolder to the four text views of its row and releases them in
 * unbind. The lookups happen once, in the constructor, and unbind may run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class KuCunBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuCunBaseAdapter.ViewHolder target;

  public KuCunBaseAdapter$ViewHolder_ViewBinding(KuCunBaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to TextView. If the view is missing, it throws
    // with the quoted field description.
    target.tvLiaoHao = Utils.findRequiredViewAsType(source, R.id.tv_liao_hao, "field 'tvLiaoHao'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvXiaoShou = Utils.findRequiredViewAsType(source, R.id.tv_xiao_shou, "field 'tvXiaoShou'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunBaseAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.tvLiaoHao = null;
    target.tvLocation = null;
    target.tvShuLiang = null;
    target.tvXiaoShou = null;
  }
}
