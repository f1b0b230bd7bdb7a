/*
 * Walks the registration screen reached from the login screen through its checks in order: type,
 * name, credit code, agreement. It then registers, and expects a second registration with the same
 * credit code to be refused. register clicks the button and returns the latest toast, so each
 * assertion sees the message the check just raised.
 */
package com.zalratix.supplier.android.shell;

import android.widget.TextView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AccountLoginActivity;
import com.zalratix.supplier.android.activity.SecondRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static String register(SecondRegisterActivity activity) {
        activity.findViewById(R.id.tv_register).performClick();
        return TestSupport.lastToast();
    }

    @Test
    public void registrationChecksEachFieldThenRecordsTheSupplierOnce() {
        AccountLoginActivity login = StartTest.loginScreen();
        login.findViewById(R.id.tv_zhu_ce).performClick();
        SecondRegisterActivity activity = TestSupport.next(login, SecondRegisterActivity.class).get();
        // Nothing is filled in yet, so the type check is the first to answer.
        assertEquals("请选择类型", register(activity));
        activity.findViewById(R.id.ll_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shang_hu).performClick();
        TextView type = activity.findViewById(R.id.tv_type);
        // The chosen type reaches the label after the dialog click, so the test polls for it
        // before going on.
        TestSupport.waitFor(() -> "个体工商户".equals(type.getText().toString()));
        assertEquals("请输入名称", register(activity));
        TestSupport.type(activity, R.id.et_name, "城西便利店");
        assertEquals("请输入统一社会信用代码", register(activity));
        TestSupport.type(activity, R.id.et_xin_yong_code, "92330100MA2XYZ0001");
        assertEquals("请阅读并同意服务协议和隐私政策", register(activity));
        activity.findViewById(R.id.iv_select).performClick();
        // On success the result is judged by the screen finishing, not by the toast read right
        // after the click.
        register(activity);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("注册成功", TestSupport.lastToast());

        // A fresh screen with a different type but the same credit code as the first registration.
        // The duplicate is refused and the screen stays open.
        SecondRegisterActivity again = Robolectric.buildActivity(SecondRegisterActivity.class).setup().get();
        again.findViewById(R.id.ll_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qi_qy).performClick();
        TestSupport.waitFor(() -> "企业".equals(((TextView) again.findViewById(R.id.tv_type)).getText().toString()));
        TestSupport.type(again, R.id.et_name, "城西便利店");
        TestSupport.type(again, R.id.et_xin_yong_code, "92330100MA2XYZ0001");
        again.findViewById(R.id.iv_select).performClick();
        register(again);
        TestSupport.toast("该统一社会信用代码已注册");
        assertFalse(again.isFinishing());
    }
}
