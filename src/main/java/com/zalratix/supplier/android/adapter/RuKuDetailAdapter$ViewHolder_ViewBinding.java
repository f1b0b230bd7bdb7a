/*
 * On construction, finds the four TextViews of a RuKuDetailAdapter.ViewHolder in its row view and
 * stores them in the holder. unbind sets them back to null.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Connects the fields of a document's goods line to their views.
 */
public class RuKuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RuKuDetailAdapter.ViewHolder target;

  @UiThread
  public RuKuDetailAdapter$ViewHolder_ViewBinding(RuKuDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field from the quoted description.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianMa = Utils.findRequiredViewAsType(source, R.id.tv_bian_ma, "field 'tvBianMa'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tv_shu_liang, "field 'tvShuLiang'", TextView.class);
    target.tvDanWei = Utils.findRequiredViewAsType(source, R.id.tv_dan_wei, "field 'tvDanWei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuKuDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind finds null and throws.
    this.target = null;

    target.tvName = null;
    target.tvBianMa = null;
    target.tvShuLiang = null;
    target.tvDanWei = null;
  }
}
