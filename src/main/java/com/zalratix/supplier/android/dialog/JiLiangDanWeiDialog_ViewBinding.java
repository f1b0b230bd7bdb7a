/*
 * Binds the dialog's RecyclerView and empty-state TextView by resource id into its package-visible
 * fields, and sets them back to null on unbind. The one-argument constructor searches from the
 * dialog window's decor view; findRequiredViewAsType throws if an id is absent or the view has
 * another type.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class JiLiangDanWeiDialog_ViewBinding implements Unbinder {
    private JiLiangDanWeiDialog target;

    public JiLiangDanWeiDialog_ViewBinding(JiLiangDanWeiDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiLiangDanWeiDialog_ViewBinding(JiLiangDanWeiDialog target, View source) {
        this.target = target;

        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        JiLiangDanWeiDialog target = this.target;
        // target doubles as the bound flag, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.tvEmpty = null;
    }
}
