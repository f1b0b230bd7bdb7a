/*
 * KEYS and the values array in saveLoginMsg are parallel: the i-th value is stored under the i-th
 * key in PictureSelector's SPUtils, and loginOut removes the same keys. A new login field must be
 * added to both arrays at the same position. Otherwise values land under the wrong keys, or the
 * loop runs past the end of values.
 */
package com.zalratix.supplier.android.utils;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.activity.AccountLoginActivity;
import com.zalratix.supplier.android.base.BaseApplication;
import com.zalratix.supplier.android.bean.LoginBean;

/**
 * Keeps the login's answer under Word's keys, and forgets it on logout.
 */
public class SaveLoginMsgUtils {
    private static final String[] KEYS = {Word.token, Word.accounts, Word.userId, Word.loginId, Word.userName,
            Word.mobile, Word.job, Word.companyName, Word.supplierImgServer, Word.serviceTel, Word.serviceQq,
            Word.publicAccount, Word.isFourLevel};

    public static void saveLoginMsg(LoginBean.ResultBean bean) {
        String[] values = {bean.getToken(), bean.getAccounts(), bean.getUserId(), bean.getLoginId(), bean.getUserName(),
                bean.getMobile(), bean.getJob(), bean.getCompanyName(), bean.getSupplierImgServer(), bean.getServiceTel(),
                bean.getServiceQq(), bean.getPublicAccount(), bean.getIsFourLevel()};
        for (int i = 0; i < KEYS.length; i++) {
            // A null becomes "", so after login every key exists; after logout the keys are
            // removed instead.
            SPUtils.getInstance().put(KEYS[i], values[i] == null ? "" : values[i]);
        }
    }

    /** Forgets the login, closes every screen and opens the login screen. */
    public static void loginOut(Activity activity) {
        for (String key : KEYS) {
            SPUtils.getInstance().remove(key);
        }
        activity.startActivity(new Intent(activity, AccountLoginActivity.class));
        BaseApplication.getInstance().finishAllActivity(false);
    }
}
