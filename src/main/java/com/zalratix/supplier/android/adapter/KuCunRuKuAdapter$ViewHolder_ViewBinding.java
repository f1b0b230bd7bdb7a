/*
 * Attaches the five TextViews of one KuCunRuKuAdapter row to its ViewHolder fields and detaches
 * them again. Construction happens when the holder calls ButterKnife.bind, and unbind may then run
 * once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class KuCunRuKuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuCunRuKuAdapter.ViewHolder target;

  @UiThread
  public KuCunRuKuAdapter$ViewHolder_ViewBinding(KuCunRuKuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing, or the view is not a TextView, construction stops with an
    // IllegalStateException whose message names the quoted field.
    target.tvLiaoHao = Utils.findRequiredViewAsType(source, R.id.tv_liao_hao, "field 'tvLiaoHao'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvRuKuTime = Utils.findRequiredViewAsType(source, R.id.tv_ru_ku_time, "field 'tvRuKuTime'", TextView.class);
    target.tvRuKuType = Utils.findRequiredViewAsType(source, R.id.tv_ru_ku_type, "field 'tvRuKuType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunRuKuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.tvLiaoHao = null;
    target.tvLocation = null;
    target.tvShuLiang = null;
    target.tvRuKuTime = null;
    target.tvRuKuType = null;
  }
}
