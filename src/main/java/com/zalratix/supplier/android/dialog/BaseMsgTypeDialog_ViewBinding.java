/*
 * Looks up the dialog's RecyclerView and empty-text view by id, assigns them to its fields, and
 * clears them again on unbind; the one-argument constructor searches the dialog window's decor
 * view.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class BaseMsgTypeDialog_ViewBinding implements Unbinder {
    private BaseMsgTypeDialog target;


    public BaseMsgTypeDialog_ViewBinding(BaseMsgTypeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseMsgTypeDialog_ViewBinding(BaseMsgTypeDialog target, View source) {
        this.target = target;
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);

    }

    @Override
    public void unbind() {
        BaseMsgTypeDialog target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvType = null;
        target.tvEmpty = null;
    }

}
