/*
 * Drives the message screen's three view-pager tabs (all, unread and read) under Robolectric and
 * checks row counts, the first row's text, the empty state and a retried load-more. The two page
 * helpers select a tab and wait until its fragment has a view. rows then waits until that page's
 * list either has rows or shows its empty text, so a count is only read once loading has ended.
 * The load-more test grows the shared server seed and shrinks it back afterwards, so other tests
 * see the seed unchanged.
 */
package com.zalratix.supplier.android.shell;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalratix.supplier.android.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The message tabs: all, unread, read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The tab is selected first because its fragment may not exist until it is current or next to
     * the current one, so the tag lookup is polled until it yields a view.
     */
    private static View page(MessageListActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.vp_message)).setCurrentItem(position);
        TestSupport.waitFor(() -> page(activity, "" + position) != null);
        return page(activity, "" + position);
    }

    private static View page(MessageListActivity activity, String position) {
        // The tag follows the ViewPager fragment adapter's naming: a fixed prefix, the pager's id
        // and the position joined by colons. A missing fragment, or one without a view yet, gives
        // null.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_message + ":" + position);
        return fragment == null ? null : fragment.getView();
    }

    private static int rows(View page) {
        RecyclerView list = page.findViewById(R.id.rv_message);
        // Either condition ends the wait, so an empty tab returns 0 only after its empty text is
        // visible, not before the first load has answered.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 || page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void tabsListAllUnreadAndReadMessages() {
        TestSupport.login();
        MessageListActivity activity = MainTest.fromMine(R.id.ll_message, MessageListActivity.class);
        RecyclerView all = page(activity, 0).findViewById(R.id.rv_message);
        assertEquals(4, rows(page(activity, 0)));
        // Measuring and laying out the list at 480 by 800 makes it create its row views; without
        // this, getChildAt(0) would be null.
        all.measure(0, 0);
        all.layout(0, 0, 480, 800);
        View first = all.getChildAt(0);
        assertEquals("补货单待确认", ((android.widget.TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未读", ((android.widget.TextView) first.findViewById(R.id.tv_status)).getText().toString());
        // The four messages split two and two between the unread and read tabs.
        assertEquals(2, rows(page(activity, 1)));
        assertEquals(2, rows(page(activity, 2)));
    }

    @Test
    public void aTabWithoutMessagesShowsTheEmptyText() {
        TestSupport.login("supplier02", "xyz789");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        View read = page(activity, 2);
        assertEquals(0, rows(read));
        assertEquals(View.GONE, read.findViewById(R.id.rv_message).getVisibility());
    }

    @Test
    public void aLoadMoreThatFailsIsAskedForAgain() {
        TestSupport.login();
        JsonArray messages = TestSupport.server().seed("shell").getAsJsonArray("messages");
        for (int i = 1; i <= 8; i++) {
            // deepCopy keeps the new title off the original first message. The 4 seeded messages
            // plus 8 copies make 12, so the first page stops at 10 and the retried load-more
            // brings 12.
            JsonObject message = messages.get(0).getAsJsonObject().deepCopy();
            message.addProperty("title", "消息" + i);
            messages.add(message);
        }
        try {
            View all = page(Robolectric.buildActivity(MessageListActivity.class).setup().get(), 0);
            assertEquals(10, rows(all));
            RecyclerView list = all.findViewById(R.id.rv_message);
            TestSupport.loadMoreAfterAFailure(all.findViewById(R.id.sw_message), list);
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            // Removing the last eight entries undoes exactly the additions, and runs even when an
            // assertion fails.
            for (int i = 0; i < 8; i++) {
                messages.remove(messages.size() - 1);
            }
        }
    }
}
