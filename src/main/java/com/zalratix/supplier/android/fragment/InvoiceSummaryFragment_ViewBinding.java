/*
 * Connects InvoiceSummaryFragment's annotated fields to views in its inflated layout and releases
 * them again. The constructor finds each required view by id, casts it to the field's type and
 * stores it in the fragment. unbind drops the target and nulls every field, and it can succeed
 * only once.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceSummaryFragment_ViewBinding implements Unbinder {
  private InvoiceSummaryFragment target;

  public InvoiceSummaryFragment_ViewBinding(InvoiceSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field through the description string, if the id is missing or
    // the view has another type, so the layout must contain all five views.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvZongjine = Utils.findRequiredViewAsType(source, R.id.tv_zongjine, "field 'tvZongjine'", TextView.class);
    target.rvInvoiceSummary = Utils.findRequiredViewAsType(source, R.id.rv_invoice_summary, "field 'rvInvoiceSummary'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceSummaryFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of quietly repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llHint = null;
    target.tvZongjine = null;
    target.rvInvoiceSummary = null;
    target.srlRefresh = null;
  }
}
