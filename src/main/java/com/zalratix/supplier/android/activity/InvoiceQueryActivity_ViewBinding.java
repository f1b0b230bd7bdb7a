/*
 * Binds the invoice query screen's title bar, tab strip and pager from the layout into the
 * activity's fields, and clears them on unbind. Each lookup goes through findRequiredViewAsType,
 * which throws if a view id is absent or the view has another type. A layout mismatch therefore
 * makes construction fail.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

public class InvoiceQueryActivity_ViewBinding implements Unbinder {
    private InvoiceQueryActivity target;

    public InvoiceQueryActivity_ViewBinding(InvoiceQueryActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceQueryActivity_ViewBinding(InvoiceQueryActivity target, View source) {
        this.target = target;
         target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.llBack =  Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvRight =  Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tabInvoiceQuery =Utils.findRequiredViewAsType(source, R.id.tab_invoice_query, "field 'tabInvoiceQuery'",TabLayout.class);
        target.vpInvoiceQuery =Utils.findRequiredViewAsType(source, R.id.vp_invoice_chaxun, "field 'vpInvoiceQuery'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InvoiceQueryActivity target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTop = null;
        target.llBack = null;
        target.tvRight = null;
        target.tabInvoiceQuery = null;
        target.vpInvoiceQuery = null;

    }

}
