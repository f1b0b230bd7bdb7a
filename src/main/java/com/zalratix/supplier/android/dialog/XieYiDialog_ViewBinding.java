/*
 * Fills the four view fields of XieYiDialog with views found by id and clears them again on
 * unbind. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one searches the given view. Each lookup requires the id to exist and to have the
 * named type.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class XieYiDialog_ViewBinding implements Unbinder {
    private XieYiDialog target;

    public XieYiDialog_ViewBinding(XieYiDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public XieYiDialog_ViewBinding(XieYiDialog target, View source) {
        this.target = target;

        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.tvAgreee = Utils.findRequiredViewAsType(source, R.id.tv_agreee, "field 'tvAgreee'", TextView.class);
    }

    @Override
    public void unbind() {
        XieYiDialog target = this.target;
        // Only the first unbind succeeds; later calls throw, because the target reference is
        // dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llClose = null;
        target.tvContent = null;
        target.tvCancle = null;
        target.tvAgreee = null;
    }
}
