/*
 * Shows a centered yes/no dialog and records the answer in type as "Y" or "N" before dismissing,
 * for the caller to read after dismissal.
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
 * @description 商品价格是否正确
 */
public class GoodsPriceDialog extends BaseDialog implements View.OnClickListener{
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    private Context context;
    /**
     * Stays null if the dialog is dismissed without tapping either button.
     */
    public String type;
    public GoodsPriceDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_price,null,false);
        setContentView(view);
        ButterKnife.bind(this,view);
        setLoaction(Gravity.CENTER);//设置位置
        this.context = context;
        initClick();
    }

    private void initClick() {
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // type is set before dismiss, so the answer is ready when dismissal is reported.
        switch (v.getId()){
            case R.id.tv_yes:
                type = "Y";
                dismiss();
                break;
            case R.id.tv_no:
                type = "N";
                dismiss();
                break;
        }
    }
}
