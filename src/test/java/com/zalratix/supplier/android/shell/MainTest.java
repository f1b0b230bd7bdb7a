/*
 * Exercises MainActivity as StartTest.launch opens it: switching the bottom tabs, the order page's
 * searchable pager and its entries, and logging out from the mine tab. The goods and mine tabs are
 * fragments in fl_content, and shown finds the one that is not hidden. The order tab instead shows
 * the ll_order view, with no fragment there. fromMine lets the other shell tests reach a mine-tab
 * screen, and needs a prior login because main casts the launched activity.
 */
package com.zalratix.supplier.android.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AccountLoginActivity;
import com.zalratix.supplier.android.activity.CreateBuHuoDanActivity;
import com.zalratix.supplier.android.activity.FaHuoDanListActivity;
import com.zalratix.supplier.android.activity.InvoiceQueryActivity;
import com.zalratix.supplier.android.activity.KuCunListActivity;
import com.zalratix.supplier.android.activity.MainActivity;
import com.zalratix.supplier.android.activity.SongHuoDanAndTuiHuoDanListActivity;
import com.zalratix.supplier.android.activity.WalletActivity;
import com.zalratix.supplier.android.fragment.MainGoodsFragment;
import com.zalratix.supplier.android.fragment.MineFragment;
import com.zalratix.supplier.android.utils.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, its entries, and logging out from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** The main screen as the launcher opens it for whoever is logged in. */
    static MainActivity main() {
        // The cast holds only after a login; without one, launch gives AccountLoginActivity, as
        // the logout case shows.
        return (MainActivity) StartTest.launch();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the fragment in fl_content that is not hidden counts; null means the order tab
            // is shown.
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Opens a row of the mine tab and builds the screen it starts. */
    static <T extends Activity> T fromMine(int row, Class<T> type) {
        MainActivity main = main();
        main.findViewById(R.id.tv_mine).performClick();
        TestSupport.waitFor(() -> shown(main) instanceof MineFragment);
        shown(main).getView().findViewById(row).performClick();
        // TestSupport.next builds the activity the row started, typed as the expected class.
        return TestSupport.next(main, type).get();
    }

    @Test
    public void theBottomBarSwitchesTabsAndTheOrderSearchGoesToTheShownPage() {
        TestSupport.login();
        MainActivity main = main();
        TestSupport.waitFor(() -> shown(main) instanceof MainGoodsFragment);
        main.findViewById(R.id.tv_order).performClick();
        // The order tab puts no fragment in fl_content and makes ll_order visible.
        TestSupport.waitFor(() -> shown(main) == null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_order).getVisibility());
        main.findViewById(R.id.tv_mine).performClick();
        TestSupport.waitFor(() -> shown(main) instanceof MineFragment);
        assertEquals(View.GONE, main.findViewById(R.id.ll_order).getVisibility());
        main.findViewById(R.id.tv_goods).performClick();
        TestSupport.waitFor(() -> shown(main) instanceof MainGoodsFragment);
        // After goods, mine and goods again there are only two fragments in fl_content, so the
        // tabs are hidden and shown, not created anew on each visit.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());

        main.findViewById(R.id.tv_order).performClick();
        ((ViewPager) main.findViewById(R.id.vp_order)).setCurrentItem(1);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so page 1 is found once the pager has made it.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":1") != null);
        RecyclerView approved = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":1").getView().findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> approved.getAdapter().getItemCount() == 3);
        EditText search = main.findViewById(R.id.et_order_search);
        search.setText("CG20261204");
        // The search fires on Enter, sent as a full down and up pair.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The search reaches the page being shown, narrowing its three orders to one.
        TestSupport.waitFor(() -> approved.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theEntriesOpenTheScreensNothingElseStarts() {
        TestSupport.login();
        MainActivity main = main();
        main.findViewById(R.id.tv_order).performClick();
        // ids and screens are matched by index, so a change to one array needs the same change in
        // the other.
        int[] ids = {R.id.tv_qian_bao, R.id.tv_ku_cun, R.id.tv_fa_huo_dan, R.id.tv_song_huo_dan, R.id.tv_tui_huo_dan, R.id.tv_fa_piao, R.id.tv_bu_huo_dan};
        Class<?>[] screens = {WalletActivity.class, KuCunListActivity.class, FaHuoDanListActivity.class, SongHuoDanAndTuiHuoDanListActivity.class,
                SongHuoDanAndTuiHuoDanListActivity.class, InvoiceQueryActivity.class, CreateBuHuoDanActivity.class};
        View order = main.findViewById(R.id.ll_order);
        for (int i = 0; i < ids.length; i++) {
            order.findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Entries 3 and 4 open the same activity and differ only in the "which" extra.
            if (i == 3 || i == 4) {
                assertEquals(i == 3 ? "song_huo_dan" : "tui_huo_dan", next.getStringExtra("which"));
            }
        }
    }

    @Test
    public void logoutForgetsTheLoginAndTheNextStartAsksForIt() {
        TestSupport.login();
        MainActivity main = main();
        main.findViewById(R.id.tv_mine).performClick();
        TestSupport.waitFor(() -> shown(main) instanceof MineFragment);
        shown(main).getView().findViewById(R.id.ll_login_out).performClick();
        // Logout finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the stored userId and token to empty strings.
        assertEquals("", SPUtils.getInstance().getString(Word.userId));
        assertEquals("", SPUtils.getInstance().getString(Word.token));
        // With those cleared, a new launch goes to login instead of the main screen.
        assertTrue(StartTest.launch() instanceof AccountLoginActivity);
    }
}
