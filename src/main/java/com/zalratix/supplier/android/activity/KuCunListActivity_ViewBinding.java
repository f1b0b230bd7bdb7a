/*
 * Wires KuCunListActivity's bound view fields to the views carrying the matching ids and releases
 * them on unbind. A missing view or one of another type makes ButterKnife throw with the quoted
 * field name; unbind clears the target reference first, so it works a single time.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KuCunListActivity_ViewBinding implements Unbinder {
  private KuCunListActivity target;

  public KuCunListActivity_ViewBinding(KuCunListActivity target) {
    // Uses the decor view as the search root, so the activity's layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public KuCunListActivity_ViewBinding(KuCunListActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KuCunListActivity target = this.target;
    // The target is nulled after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.llHint = null;
    target.rvAddress = null;
    target.tvEmpty = null;
    target.swAddress = null;
  }
}
