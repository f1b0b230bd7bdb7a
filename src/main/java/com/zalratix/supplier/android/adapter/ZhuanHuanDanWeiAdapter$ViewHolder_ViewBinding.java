/*
 * Binds the single TextView of a ZhuanHuanDanWeiAdapter.ViewHolder from its inflated row and
 * clears it again in unbind(), which can run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ZhuanHuanDanWeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhuanHuanDanWeiAdapter.ViewHolder target;

  @UiThread
  public ZhuanHuanDanWeiAdapter$ViewHolder_ViewBinding(ZhuanHuanDanWeiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required; a layout without this id, or with a non-TextView under it, throws
    // during construction and names the quoted field.
    target.tv_zhuan_huan_dan_wei = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_huan_dan_wei, "field 'tv_zhuan_huan_dan_wei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanHuanDanWeiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zhuan_huan_dan_wei = null;
  }
}
