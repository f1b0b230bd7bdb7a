/*
 * Shared steps for the stock, invoice and wallet tests. open builds the screen a tap starts, and
 * fromMain starts from the main screen's order tab. row finds a list row by the text of one of its
 * views. loadMore and pullFails drive a pull-up or pull-down and wait for the layout to settle.
 * Every wait goes through TestSupport.waitFor with a condition that is checked again until it
 * holds.
 */
package com.zalratix.supplier.android.stock;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import static com.zalratix.supplier.android.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

/** What the stock, invoice and wallet tests do on the screens. */
class Screens {

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps the view and builds the screen that the tap starts. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        return TestSupport.next(from, screen).get();
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        return open(from, from.findViewById(id), screen);
    }

    /** Opens a screen from the main screen's order tab, where its entries are. */
    static <T extends Activity> T fromMain(int entry, Class<T> screen) {
        // The entries sit inside ll_order, which the order tab shows, so the lookup is scoped to
        // that container.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_order);
        return open(main, main.findViewById(R.id.ll_order).findViewById(entry), screen);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The row whose view of this id ends with this text, scrolled to. */
    static View row(RecyclerView rv, int id, String text) {
        // One-element arrays let the repeated lambda keep the found row and the current position
        // between checks.
        View[] found = new View[1];
        int[] position = {0};
        TestSupport.waitFor(() -> {
            // A holder exists only for a row that has been laid out. The scan therefore scrolls to
            // each position and checks it on a later pass.
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position[0]);
            if (holder != null && text(holder.itemView, id).endsWith(text)) {
                found[0] = holder.itemView;
                return true;
            }
            // The position moves past a row that was checked without a match, or past a point
            // beyond the list. It wraps to 0 so rows that arrive later are still scanned; for
            // example, 3 rows at position 2 go back to 0. max(1, ...) keeps an empty list from
            // dividing by zero.
            if (holder != null || position[0] >= count(rv)) {
                position[0] = (position[0] + 1) % Math.max(1, count(rv));
            }
            rv.scrollToPosition(position[0]);
            return false;
        });
        return found[0];
    }

    /** Pulls up for the next page and waits until the list has this many rows. */
    static void loadMore(SmartRefreshLayout layout, RecyclerView rv, int rows) {
        layout.autoLoadMore();
        // Advances the main looper three seconds so the pull's delayed work gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitFor(() -> count(rv) == rows && !layout.isLoading());
        // Idling again after the wait lets work posted at the end of the load finish before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Pulls up (more) or down with the server out of reach and waits until the layout gives up. */
    static void pullFails(SmartRefreshLayout layout, boolean more) {
        // Only the call that starts the pull is wrapped in TestSupport.offline; the wait for the
        // layout to stop comes after it.
        TestSupport.offline(() -> {
            if (more) {
                layout.autoLoadMore();
            } else {
                layout.autoRefresh();
            }
        });
        TestSupport.waitFor(() -> !layout.isRefreshing() && !layout.isLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
