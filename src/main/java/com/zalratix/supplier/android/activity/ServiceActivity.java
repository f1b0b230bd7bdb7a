/*
 * Fills a read-only information screen with a title, the app's version name and three contact
 * values read from SPUtils storage. The only interaction is the back control, which closes the
 * screen.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.AppUtil;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_gong_zhong_hao)
    TextView tvGongZhongHao;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("客服");
        llBack.setOnClickListener(this);
        String verName = AppUtil.getVerName(this);
        // When getVerName gives null or empty text, the version view keeps whatever text the
        // layout gave it.
        if (!TextUtils.isEmpty(verName)) {
            tvVersion.setText(verName);
        }
        // Values are read once, when the screen is created, so later changes to the stored values
        // appear only when the screen is opened again.
        tvPhone.setText(SPUtils.getInstance().getString(Word.serviceTel));
        tvQq.setText(SPUtils.getInstance().getString(Word.serviceQq));
        tvGongZhongHao.setText(SPUtils.getInstance().getString(Word.publicAccount));
    }


    @Override
    public void onClick(View v) {
        // Only llBack is given this listener, so the back case is the only one handled.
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
