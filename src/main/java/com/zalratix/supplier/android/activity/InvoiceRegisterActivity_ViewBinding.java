/*
 * Connects the invoice register activity's @BindView fields to the views in its layout and
 * releases them on unbind. ButterKnife.bind in the activity creates this binding. Every lookup is
 * required, so a missing id or a view of another class aborts creation with an exception. After
 * unbind the activity's view fields are null, so any later use of them fails.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class InvoiceRegisterActivity_ViewBinding implements Unbinder {
    private InvoiceRegisterActivity target;

    public InvoiceRegisterActivity_ViewBinding(InvoiceRegisterActivity target) {
        // Takes the decor view as root, so the search covers the full window content.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceRegisterActivity_ViewBinding(InvoiceRegisterActivity target, View source) {
        this.target = target;
         // The description string names the field in the exception message when a lookup fails.
         target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.llBack =  Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvRight =  Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etFaPiaoNum =Utils.findRequiredViewAsType(source, R.id.et_fa_piao_num, "field 'etFaPiaoNum'", EditText.class);
        target.tvTime =Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvShuiE =Utils.findRequiredViewAsType(source, R.id.tv_shui_e, "field 'tvShuiE'", TextView.class);
        target.etBeiZhu =Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
        target.etFaPiaoMoney =Utils.findRequiredViewAsType(source, R.id.et_fa_piao_money, "field 'etFaPiaoMoney'", EditText.class);
        target.tvFaPiaoMoney =Utils.findRequiredViewAsType(source, R.id.tv_fa_piao_money, "field 'tvFaPiaoMoney'", TextView.class);
        target.rvList =Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvEmpty =Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvShuiLv =Utils.findRequiredViewAsType(source, R.id.tv_shui_lv, "field 'tvShuiLv'", TextView.class);
        target.ll_time =Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceRegisterActivity target = this.target;
        // Drops the activity reference before clearing the fields, so calling unbind twice throws
        // rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is cleared here, one for one.
        target.tvTitleTop = null;
        target.llBack = null;
        target.tvRight = null;
        target.etFaPiaoNum = null;
        target.tvTime = null;
        target.tvShuiE = null;
        target.etBeiZhu = null;
        target.etFaPiaoMoney = null;
        target.tvFaPiaoMoney = null;
        target.rvList = null;
        target.tvEmpty = null;
        target.tvShuiLv = null;
        target.ll_time = null;
    }

}
