/*
 * Looks up the share dialog's five LinearLayout rows by resource id and stores them in its
 * package-visible fields; ShareDialog then gives each row its click listener. The one-argument
 * form searches the dialog window's decor view. findRequiredViewAsType throws when an id is
 * missing or names a view of another type.
 */
package com.zalratix.supplier.android.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    public ShareDialog_ViewBinding(ShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        target.llWechatCircle = Utils.findRequiredViewAsType(source, R.id.ll_wechat_circle, "field 'llWechatCircle'", LinearLayout.class);
        target.llXinLang = Utils.findRequiredViewAsType(source, R.id.ll_xin_lang, "field 'llXinLang'", LinearLayout.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        target.llGuanBi = Utils.findRequiredViewAsType(source, R.id.ll_guan_bi, "field 'llGuanBi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // Unbinding works once: afterwards target is null, a repeat call throws
        // IllegalStateException, and the dialog's five row fields are null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWechat = null;
        target.llWechatCircle = null;
        target.llXinLang = null;
        target.llQq = null;
        target.llGuanBi = null;
    }
}
