/*
 * Shows a centered dialog with three choices. A tap stores a two-digit code in type and its
 * Chinese label in typeStr, then dismisses, which leaves both public fields for code outside the
 * dialog to read.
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

public class SecondResigterDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_qi_qy)
    TextView tvQiQy;
    @BindView(R.id.tv_shang_hu)
    TextView tvShangHu;
    @BindView(R.id.tv_ge_ren)
    TextView tvGeRen;
    /**
     * Both fields stay null if the dialog closes without a tap on one of the three choices.
     */
    public String type;
    public String typeStr;
    private Context context;

    public SecondResigterDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_second_register, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);
        this.context = context;
        initClick();
    }

    private void initClick() {
        tvGeRen.setOnClickListener(this);
        tvQiQy.setOnClickListener(this);
        tvShangHu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Codes pair with labels as 01 with 企业, 02 with 个体工商户 and 03 with 个人. Each case sets both
        // fields before it dismisses.
        switch (view.getId()) {
            case R.id.tv_ge_ren:
                type = "03";
                typeStr = "个人";
                dismiss();
                break;
            case R.id.tv_qi_qy:
                type = "01";
                typeStr = "企业";
                dismiss();
                break;
            case R.id.tv_shang_hu:
                type = "02";
                typeStr = "个体工商户";
                dismiss();
                break;
        }
    }

}
