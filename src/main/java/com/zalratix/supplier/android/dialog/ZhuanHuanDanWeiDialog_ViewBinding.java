/*
 * Assigns rvType and tvEmpty of ZhuanHuanDanWeiDialog from views found by id and sets them back to
 * null on unbind. Without a source view, the dialog window's decor view is searched. Each lookup
 * requires the id to exist with the named type.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ZhuanHuanDanWeiDialog_ViewBinding implements Unbinder {
    private ZhuanHuanDanWeiDialog target;

    public ZhuanHuanDanWeiDialog_ViewBinding(ZhuanHuanDanWeiDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuanHuanDanWeiDialog_ViewBinding(ZhuanHuanDanWeiDialog target, View source) {
        this.target = target;

        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuanHuanDanWeiDialog target = this.target;
        // Only the first unbind succeeds; a second call throws, because the target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.tvEmpty = null;
    }
}
