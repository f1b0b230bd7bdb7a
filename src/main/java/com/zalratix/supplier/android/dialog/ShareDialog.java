/*
 * Shows a bottom-anchored dialog with five tappable rows: four share targets and one close row.
 * All five rows send their clicks to the same onClick, but only the close row does anything, and
 * what it does is dismiss the dialog.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseDialog;

public class ShareDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_wechat_circle)
    LinearLayout llWechatCircle;
    @BindView(R.id.ll_xin_lang)
    LinearLayout llXinLang;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_guan_bi)
    LinearLayout llGuanBi;

    private Context context;

    public ShareDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.BOTTOM);
        this.context = context;
        initClick();
    }

    private void initClick() {
        llWechat.setOnClickListener(this);
        llWechatCircle.setOnClickListener(this);
        llXinLang.setOnClickListener(this);
        llGuanBi.setOnClickListener(this);
        llQq.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps on the ll_wechat, ll_wechat_circle, ll_xin_lang and ll_qq rows match no case, so
        // here they do nothing and the dialog stays open.
        switch (view.getId()) {
            case R.id.ll_guan_bi:
                dismiss();
                break;
        }
    }

}
