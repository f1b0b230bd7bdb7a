/*
 * Tests the customer service, personal info and password screens reached from the mine tab, each
 * after a login through TestSupport. The personal info and password screens check their input
 * before sending anything. After a successful request they update local storage and the test
 * server, and later login answers show the server change. reset fills the three password fields,
 * submits and returns the latest toast, so each rule fits in one line.
 */
package com.zalratix.supplier.android.shell;

import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.ModifyPasswordActivity;
import com.zalratix.supplier.android.activity.ModifyPersonalMsgActivity;
import com.zalratix.supplier.android.activity.ServiceActivity;
import com.zalratix.supplier.android.utils.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account screens of the "mine" tab: personal info, password, customer service. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void serviceShowsWhatLoginStored() {
        TestSupport.login();
        ServiceActivity activity = MainTest.fromMine(R.id.ll_ke_fu, ServiceActivity.class);
        // The expected values are the ones stored at login.
        assertEquals("400-800-1234", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("800012345", ((TextView) activity.findViewById(R.id.tv_qq)).getText().toString());
        assertEquals("供应商服务平台", ((TextView) activity.findViewById(R.id.tv_gong_zhong_hao)).getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void personalInfoChangesTheStoredNameAndMobile() {
        TestSupport.login("supplier02", "xyz789");
        ModifyPersonalMsgActivity activity = MainTest.fromMine(R.id.ll_zi_liao, ModifyPersonalMsgActivity.class);
        assertEquals("supplier02", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        // Clearing only the phone is enough to be refused, and the toast is raised on the click.
        TestSupport.type(activity, R.id.et_phone, "");
        activity.findViewById(R.id.tv_modify).performClick();
        assertEquals("还未输入手机号", TestSupport.lastToast());

        TestSupport.type(activity, R.id.et_name, "李娜娜");
        TestSupport.type(activity, R.id.et_phone, "13900000009");
        activity.findViewById(R.id.tv_modify).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功", TestSupport.lastToast());
        // A successful change updates the name and mobile stored in SPUtils.
        assertEquals("李娜娜", SPUtils.getInstance().getString(Word.userName));
        assertEquals("13900000009", SPUtils.getInstance().getString(Word.mobile));
        // A fresh login answer for the same account carries the new name, so the change reached
        // the server and not only local storage.
        assertEquals("李娜娜", TestSupport.loginAnswer("supplier02", "xyz789").getAsJsonObject("result").get("userName").getAsString());
    }

    /**
     * Reads the toast right after the click without waiting, so it sees only messages raised
     * synchronously by the click; cases that need the server's reply wait separately.
     */
    private static String reset(ModifyPasswordActivity activity, String old, String fresh, String again) {
        TestSupport.type(activity, R.id.et_old_password, old);
        TestSupport.type(activity, R.id.et_new_password, fresh);
        TestSupport.type(activity, R.id.et_password_again, again);
        activity.findViewById(R.id.tv_reset).performClick();
        return TestSupport.lastToast();
    }

    @Test
    public void passwordRulesRefuseBeforeAnyRequest() {
        TestSupport.login("supplier02", "xyz789");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // The rules are checked in a fixed order (old empty, new blank, repeat empty, mismatch,
        // length, kinds), and each line breaks only the first rule it is meant to reach.
        assertEquals("还未输入原密码", reset(activity, "", "abc1234", "abc1234"));
        // A single space counts as no new password.
        assertEquals("还未输入新密码", reset(activity, "xyz789", " ", "abc1234"));
        assertEquals("还未再次输入新密码", reset(activity, "xyz789", "abc1234", ""));
        assertEquals("两次输入的密码不一致", reset(activity, "xyz789", "abc1234", "abc1235"));
        // Four and twenty-one characters both fail; the allowed length is 6 to 20.
        assertEquals("密码长度必须在6到20位之间", reset(activity, "xyz789", "ab12", "ab12"));
        assertEquals("密码长度必须在6到20位之间", reset(activity, "xyz789", "abcdefghij1234567890x", "abcdefghij1234567890x"));
        String kinds = "密码必须最少包含数字/字母/下划线中的两种";
        // Digits only, letters only and underscores only each fail, because two of the three kinds
        // are required.
        assertEquals(kinds, reset(activity, "xyz789", "123456", "123456"));
        assertEquals(kinds, reset(activity, "xyz789", "abcdef", "abcdef"));
        assertEquals(kinds, reset(activity, "xyz789", "______", "______"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() {
        TestSupport.login("supplier02", "xyz789");
        ModifyPasswordActivity activity = MainTest.fromMine(R.id.ll_set, ModifyPasswordActivity.class);
        assertEquals("supplier02", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // A wrong old password passes every local rule and is refused by the server, so the screen
        // stays open.
        reset(activity, "wrong1", "new_789", "new_789");
        TestSupport.toast("原密码错误");
        assertFalse(activity.isFinishing());

        reset(activity, "xyz789", "new_789", "new_789");
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功", TestSupport.lastToast());
        // After the change, the old password is refused and the new one is accepted.
        assertEquals("账号或密码错误", TestSupport.loginAnswer("supplier02", "xyz789").get("message").getAsString());
        assertTrue(TestSupport.loginAnswer("supplier02", "new_789").has("result"));
        TestSupport.login("supplier02", "new_789");
        ModifyPasswordActivity back = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // Sets the password back to xyz789, using the new one as the old, and waits for that to
        // succeed.
        reset(back, "new_789", "xyz789", "xyz789");
        TestSupport.waitFor(back::isFinishing);
    }
}
