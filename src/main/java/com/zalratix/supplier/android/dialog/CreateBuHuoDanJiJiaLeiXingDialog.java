/*
 * Offers three pricing-type choices and records the one that was tapped. Each click sets both a
 * display label in typeStr and a code in type, from "0" to "2", then dismisses.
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
 * @Description: 计价类型
 */

public class CreateBuHuoDanJiJiaLeiXingDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_wei_shui)
    TextView tvWeiShui;
    @BindView(R.id.tv_han_shui)
    TextView tvHanShui;
    @BindView(R.id.tv_xiao_ji)
    TextView tvXiaoJi;
    /**
     * Both stay null if the dialog closes without a tap. Otherwise they are always set together as
     * a matching pair.
     */
    public String typeStr;
    public String type;

    public CreateBuHuoDanJiJiaLeiXingDialog(Context context) {
        super(context);
        //填充内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ji_jia_type, null, false);
        //把contentView添加到dialog
        setContentView(contentView);
        //绑定到这个dialog
        ButterKnife.bind(this, contentView);
        //设置dialog在屏幕的什么地方
        setLoaction(Gravity.CENTER);
        initClick();
    }

    private void initClick() {
        tvWeiShui.setOnClickListener(this);
        tvHanShui.setOnClickListener(this);
        tvXiaoJi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three bound views have this listener, so every click sets the pair and closes
        // the dialog.
        switch (v.getId()) {
            case R.id.tv_wei_shui:
                typeStr = "未税";
                type = "0";
                dismiss();
                break;
            case R.id.tv_han_shui:
                typeStr = "含税";
                type = "1";
                dismiss();
                break;
            case R.id.tv_xiao_ji:
                typeStr = "小计";
                type = "2";
                dismiss();
                break;
        }
    }
}
