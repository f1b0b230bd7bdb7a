/*
 * Binds the invoice query details screen's title bar views into its activity and nulls them on
 * unbind. A missing or mistyped view makes construction throw.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class InvoiceQueryDetailsActivity_ViewBinding implements Unbinder {
    private InvoiceQueryDetailsActivity target;

    public InvoiceQueryDetailsActivity_ViewBinding(InvoiceQueryDetailsActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceQueryDetailsActivity_ViewBinding(InvoiceQueryDetailsActivity target, View source) {
        this.target = target;
         target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.llBack =  Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvRight =  Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
     }

    @Override
    public void unbind() {
        InvoiceQueryDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of touching the activity
        // again.
        this.target = null;

        target.tvTitleTop = null;
        target.llBack = null;
        target.tvRight = null;

    }

}
