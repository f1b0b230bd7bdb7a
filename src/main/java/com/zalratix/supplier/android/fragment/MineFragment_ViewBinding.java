/*
 * Assigns MineFragment's twelve view fields from the inflated layout by id, and nulls them again
 * on unbind.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        // Kept so unbind can reach the fragment, and cleared there to mark the binding as used.
        this.target = target;

        // Each lookup throws if its id is absent or the view is of another class, naming the field
        // in the message. A layout lacking any of these ids therefore fails here, not on a later
        // click.
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RelativeLayout.class);
        target.llZiLiao = Utils.findRequiredViewAsType(source, R.id.ll_zi_liao, "field 'llZiLiao'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.llKeFu = Utils.findRequiredViewAsType(source, R.id.ll_ke_fu, "field 'llKeFu'", LinearLayout.class);
        target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
        target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
        target.llGongSiMsg = Utils.findRequiredViewAsType(source, R.id.ll_gong_si_msg, "field 'llGongSiMsg'", LinearLayout.class);
        target.llLoginOut = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'llLoginOut'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        // vShare is a plain View, so the untyped lookup is used and no cast is needed.
        target.vShare = Utils.findRequiredView(source, R.id.v_share, "field 'vShare'");
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old views.
        target.tvMsgNum = null;
        target.rvMsg = null;
        target.llZiLiao = null;
        target.llMessage = null;
        target.llKeFu = null;
        target.llSet = null;
        target.llFeedBack = null;
        target.tvAbout = null;
        target.llGongSiMsg = null;
        target.llLoginOut = null;
        target.llShare = null;
        target.vShare = null;
    }
}
