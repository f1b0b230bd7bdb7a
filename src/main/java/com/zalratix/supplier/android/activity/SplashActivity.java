/*
 * Picks the first screen at launch: an empty stored userId opens the login screen, anything else
 * opens the main screen. The splash then finishes itself right away.
 */
package com.zalratix.supplier.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

/**
 * 项目启动页面
 */

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background so only the layout draws.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_splash);
        checkLogin();
    }

    public void checkLogin() {
        // The decision rests only on the userId saved in SPUtils; an empty or absent value counts
        // as logged out.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString(Word.userId))) {
            gotoLogin();
        } else {
            gotoMain();
        }
        // Finishing after starting either screen removes the splash, so Back does not return to
        // it.
        finish();
    }

    public void gotoLogin() {
        Intent intent = new Intent(this, AccountLoginActivity.class);
        startActivity(intent);
    }

    public void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void messageEventPostThread(EventBean message) {

    }
}
