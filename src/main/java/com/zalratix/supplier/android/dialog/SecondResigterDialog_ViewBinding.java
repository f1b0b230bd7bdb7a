/*
 * Binds the dialog's three choice TextViews by resource id into its package-visible fields and
 * sets them back to null on unbind. When only the dialog is given, the search starts from the
 * window's decor view. A missing id, or a view that is not a TextView, makes
 * findRequiredViewAsType throw.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class SecondResigterDialog_ViewBinding implements Unbinder {
    private SecondResigterDialog target;

    public SecondResigterDialog_ViewBinding(SecondResigterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondResigterDialog_ViewBinding(SecondResigterDialog target, View source) {
        this.target = target;

        target.tvQiQy = Utils.findRequiredViewAsType(source, R.id.tv_qi_qy, "field 'tvQiQy'", TextView.class);
        target.tvShangHu = Utils.findRequiredViewAsType(source, R.id.tv_shang_hu, "field 'tvShangHu'", TextView.class);
        target.tvGeRen = Utils.findRequiredViewAsType(source, R.id.tv_ge_ren, "field 'tvGeRen'", TextView.class);
    }

    @Override
    public void unbind() {
        SecondResigterDialog target = this.target;
        // target doubles as the bound flag, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQiQy = null;
        target.tvShangHu = null;
        target.tvGeRen = null;
    }
}
