/*
 * Shows one withdrawal record. toAct puts the record in the intent under "listBean", and onCreate
 * reads it back under the same key and fills four text views from it. The two must agree on the
 * key and the type, since the extra is cast straight to the record class.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.TiXianRecordBean;

/**
 * 提现详情: the fields of one withdrawal record, handed over under "listBean".
 */
public class TiXianDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Starts the screen from any activity; the caller expects no result back.
     */
    public static void toAct(Activity activity, TiXianRecordBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, TiXianDetailActivity.class);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_detail);
        ButterKnife.bind(this);
        llBack.setOnClickListener(this);
        tvTitleTop.setText("提现详情");
        // The extra is required: without it listBean is null and the next line throws.
        TiXianRecordBean.ResultBean.ListBean listBean = (TiXianRecordBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        tvNum.setText(listBean.getWithdrawalNumber());
        // The amount string is shown as received, behind the ￥ sign, e.g. "80.00" shows as ￥80.00.
        tvMoney.setText("￥" + listBean.getWithdrawalAmount());
        tvTime.setText(listBean.getWithdrawalTime());
        // Maps the three status codes to labels: "01" returned, "02" awaiting approval, "03" paid
        // out; any other code leaves tvStatus with whatever text the layout gave it.
        switch (listBean.getWithdrawalStatus()) {
            case "01":
                tvStatus.setText("被退回");
                break;
            case "02":
                tvStatus.setText("待审批");
                break;
            case "03":
                tvStatus.setText("已放款");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
