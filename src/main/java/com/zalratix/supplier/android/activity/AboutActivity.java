/*
 * Shows the app version and opens the service agreement or the privacy policy in XieYiActivity,
 * passing a title and the text held in Word. Clicks from the back row and from both agreement rows
 * go to the one onClick, which tells them apart by view id.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.AppUtil;
import com.zalratix.supplier.android.utils.Word;

/**
 * About the app: its version and the two agreement pages.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_fu_wu_xie_yi)
    TextView tvFuWuXieYi;
    @BindView(R.id.tv_yin_si_zheng_ce)
    TextView tvYinSiZhengCe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout. The fields stay null until it runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("关于我们");
        llBack.setOnClickListener(this);
        tvFuWuXieYi.setOnClickListener(this);
        tvYinSiZhengCe.setOnClickListener(this);
        tvVersion.setText("当前版本：" + AppUtil.getVerName(this));
    }

    @Override
    public void onClick(View v) {
        // The version label has no listener, so only the three listened ids can reach this switch.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_fu_wu_xie_yi:
                XieYiActivity.toAct(this, "服务协议", Word.fu_wu_xie_yi);
                break;
            case R.id.tv_yin_si_zheng_ce:
                XieYiActivity.toAct(this, "隐私政策", Word.yin_si_zheng_ce);
                break;
        }
    }

    /**
     * Overrides BaseActivity's event hook; this screen ignores every event.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
