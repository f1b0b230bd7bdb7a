/*
 * Covers the app's start. The splash routes to the main or the login screen, the agreement dialog
 * links out or closes the screen, and login validates its fields and stores the answer. launch
 * builds the splash, takes the intent it started and builds that screen from it. loginScreen
 * builds on launch to reach a login screen with the agreement already accepted, and other tests in
 * the package start from it. Stored preferences decide the routes, so each test first clears the
 * keys it depends on.
 */
package com.zalratix.supplier.android.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AccountLoginActivity;
import com.zalratix.supplier.android.activity.MainActivity;
import com.zalratix.supplier.android.activity.SplashActivity;
import com.zalratix.supplier.android.utils.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash's routing, the agreement, login and the way to registration. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher and builds the screen it opens. */
    static Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes right after starting the next screen. Any target other than the main
        // screen is built as the login screen.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = next.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : AccountLoginActivity.class;
        // Building from the started intent hands its extras to the next screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The login screen from the launcher, with no one logged in and the agreement given. */
    static AccountLoginActivity loginScreen() {
        // Gets the test server before any screen is built.
        TestSupport.server();
        // Without a stored user id the splash routes to login, which the cast below relies on.
        SPUtils.getInstance().remove(Word.userId);
        AccountLoginActivity login = (AccountLoginActivity) launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog only shows while the agreement has not been given, so an earlier acceptance
        // skips this step.
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.tv_agreee).performClick();
            TestSupport.waitFor(() -> !agreement.isShowing());
        }
        return login;
    }

    @Test
    public void theSplashRoutesOnTheStoredUserId() {
        SPUtils.getInstance().remove(Word.userId);
        assertTrue(launch() instanceof AccountLoginActivity);
        // With a stored id the same launch routes to the main screen instead.
        SPUtils.getInstance().put(Word.userId, "U0001");
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void theAgreementLinksToItsPagesAndDecliningLeaves() {
        SPUtils.getInstance().remove(Word.userId);
        // Clearing isAgree makes the agreement dialog show on this launch.
        SPUtils.getInstance().remove("isAgree");
        AccountLoginActivity login = (AccountLoginActivity) launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView content = agreement.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span in the dialog text opens a page whose url extra is
        // Word.yin_si_zheng_ce.
        links[1].onClick(content);
        assertEquals(Word.yin_si_zheng_ce, shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        // Declining finishes the login screen.
        agreement.findViewById(R.id.tv_cancle).performClick();
        TestSupport.waitFor(login::isFinishing);

        login = (AccountLoginActivity) launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreee).performClick();
        // Accepting stores "Y" under isAgree, and the login screen stays open.
        TestSupport.waitFor(() -> "Y".equals(SPUtils.getInstance().getString("isAgree")));
        assertFalse(login.isFinishing());
    }

    private static String login(AccountLoginActivity login, String account, String password) {
        TestSupport.type(login, R.id.et_account, account);
        TestSupport.type(login, R.id.et_password, password);
        login.findViewById(R.id.tv_login).performClick();
        return TestSupport.lastToast();
    }

    @Test
    public void loginChecksItsFieldsAndKeepsTheAnswer() {
        AccountLoginActivity login = loginScreen();
        // A single space counts as no account, so the check looks past whitespace.
        assertEquals("请输入账号", login(login, " ", "abc123"));
        assertEquals("请输入密码", login(login, "supplier01", ""));
        // A wrong password is refused and the screen stays open.
        login(login, "supplier01", "abc999");
        TestSupport.toast("账号或密码错误");
        assertFalse(login.isFinishing());

        login(login, "supplier01", "abc123");
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The successful answer is kept in preferences: the user id the splash routes on, the
        // account, the service phone and a non-empty token.
        assertEquals("U0001", SPUtils.getInstance().getString(Word.userId));
        assertEquals("GYS0001", SPUtils.getInstance().getString(Word.accounts));
        assertEquals("400-800-1234", SPUtils.getInstance().getString(Word.serviceTel));
        assertFalse(SPUtils.getInstance().getString(Word.token).isEmpty());
    }
}
