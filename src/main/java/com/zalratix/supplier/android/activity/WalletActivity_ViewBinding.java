/*
 * Binds the wallet screen's views to fields of a WalletActivity and clears them again. The
 * constructor looks up each view by resource id under a source view and assigns it to the matching
 * field of the target. unbind later nulls the same fields and drops the target reference, so each
 * binding can be unbound only once.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view has to be set
   * before this runs or the required lookups fail.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the
    // view has another class, and the quoted field name goes into that error message.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvYuE2 = Utils.findRequiredViewAsType(source, R.id.tv_yu_e_2, "field 'tvYuE2'", TextView.class);
    target.llTiXian = Utils.findRequiredViewAsType(source, R.id.ll_ti_xian, "field 'llTiXian'", LinearLayout.class);
    target.llJiLu = Utils.findRequiredViewAsType(source, R.id.ll_ji_lu, "field 'llJiLu'", LinearLayout.class);
    target.llSetTiXianPassword = Utils.findRequiredViewAsType(source, R.id.ll_set_ti_xian_password, "field 'llSetTiXianPassword'", LinearLayout.class);
    target.llInvoiceRegister = Utils.findRequiredViewAsType(source, R.id.ll_invoice_dengji, "field 'llInvoiceRegister'", LinearLayout.class);
    target.llInvoiceQuery = Utils.findRequiredViewAsType(source, R.id.ll_invoice_chaxun, "field 'llInvoiceQuery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // The target is cleared on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvYuE2 = null;
    target.llTiXian = null;
    target.llJiLu = null;
    target.llSetTiXianPassword = null;
    target.llInvoiceRegister = null;
    target.llInvoiceQuery = null;
  }
}
