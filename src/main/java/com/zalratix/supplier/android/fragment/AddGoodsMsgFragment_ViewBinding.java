/*
 * Sets tv_save and ll_fen_lei of AddGoodsMsgFragment from views found by id in the given source
 * view, requiring each to exist with the named type. It sets both back to null on unbind.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class AddGoodsMsgFragment_ViewBinding implements Unbinder {
    private AddGoodsMsgFragment target;

    public AddGoodsMsgFragment_ViewBinding(AddGoodsMsgFragment target, View source) {
        this.target = target;

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_fen_lei = Utils.findRequiredViewAsType(source, R.id.ll_fen_lei, "field 'll_fen_lei'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddGoodsMsgFragment target = this.target;
        // Unbind works once; a second call throws, since the target reference was dropped on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save = null;
        target.ll_fen_lei = null;
    }
}
