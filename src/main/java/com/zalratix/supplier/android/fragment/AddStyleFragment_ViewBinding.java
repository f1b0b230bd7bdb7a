/*
 * Sets AddStyleFragment's tv_save from the view with that id in the source, which must be a
 * TextView, and resets it to null on unbind.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class AddStyleFragment_ViewBinding implements Unbinder {
    private AddStyleFragment target;

    public AddStyleFragment_ViewBinding(AddStyleFragment target, View source) {
        this.target = target;

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        AddStyleFragment target = this.target;
        // Unbind works once; a second call throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save = null;
    }
}
