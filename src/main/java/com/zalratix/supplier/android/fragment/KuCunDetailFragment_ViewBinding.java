/*
 * Links KuCunDetailFragment to its layout for ButterKnife. The constructor finds rv_goods,
 * tv_empty and sw_message in source, checks them against their types, and stores them in the
 * fragment's fields. unbind clears those fields and target, so a second call throws
 * IllegalStateException.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KuCunDetailFragment_ViewBinding implements Unbinder {
  private KuCunDetailFragment target;

  public KuCunDetailFragment_ViewBinding(KuCunDetailFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KuCunDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected by the check
    // above.
    this.target = null;

    target.rvGoods = null;
    target.tvEmpty = null;
    target.swMessage = null;
  }
}
