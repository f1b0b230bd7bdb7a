/*
 * Shows one image full screen. The caller passes a path as the "url" extra, and initView puts the
 * image server address stored in SPUtils in front of it and loads the result into ivIcon through
 * GlideEngine. The back button closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.GlideEngine;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

public class BigImageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * url is the part after the stored image server address, which initView adds.
     */
    public static void toAct(Activity activity, String url) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void initView() {
        llBack.setOnClickListener(this);
        // tvRight gets the listener, but onClick handles only ll_back, so tapping it does nothing.
        tvRight.setOnClickListener(this);
        String imgServer = SPUtils.getInstance().getString(Word.supplierImgServer);
        String url = getIntent().getStringExtra("url");
        // The full address is the stored server prefix followed directly by the extra, with no
        // separator added.
        GlideEngine.createGlideEngine().loadImage(this, imgServer + url, ivIcon);
    }

    /**
     * Overrides BaseActivity's event hook with no action.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }

}
