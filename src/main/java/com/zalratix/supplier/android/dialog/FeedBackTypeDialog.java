/*
 * Shows a centered dialog of four feedback categories and records the one tapped. The constructor
 * inflates the layout, binds the views, then gives all four labels the same click listener.
 * onClick stores the label text in typeStr and dismisses, so whoever handles the dismissal reads
 * typeStr to learn the choice.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseDialog;

/**
 * @description 反馈类型弹窗
 */
public class FeedBackTypeDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.tv_gong_neng)
    TextView tvGongNeng;
    @BindView(R.id.tv_shang_pin)
    TextView tvShangPin;
    @BindView(R.id.tv_ti_yan)
    TextView tvTiYan;
    @BindView(R.id.tv_qi_ta)
    TextView tvQiTa;
    /**
     * Null until an option is tapped; dismissing any other way leaves whatever value it already
     * had.
     */
    public String typeStr;
    public FeedBackTypeDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback_type,null,false);
        setContentView(view);
        ButterKnife.bind(this,view);
        setLoaction(Gravity.CENTER);//设置位置
        initClick();
    }

    private void initClick() {
        tvGongNeng.setOnClickListener(this);
        tvShangPin.setOnClickListener(this);
        tvTiYan.setOnClickListener(this);
        tvQiTa.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case sets typeStr before calling dismiss, so the value is in place by the time
        // dismissal is reported.
        switch (v.getId()){
            case R.id.tv_gong_neng:
                typeStr = "功能缺少";
                dismiss();
                break;
            case R.id.tv_shang_pin:
                typeStr = "商品问题";
                dismiss();
                break;
            case R.id.tv_ti_yan:
                typeStr = "体验不好";
                dismiss();
                break;
            case R.id.tv_qi_ta:
                typeStr = "其他问题";
                dismiss();
                break;
        }
    }
}
