/*
 * Helpers shared by the supplier tests. open builds the logged-in profile screen, and tab reaches
 * a list screen through it. row and shows find views by their visible text, and tap pairs a click
 * with the toast it must raise. pickArea drives the area picker and returns its result to the form
 * by hand, since results are not delivered automatically.
 */
package com.zalratix.supplier.android.supplier;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.GongYingShangMsgActivity;
import com.zalratix.supplier.android.activity.SelectAreaActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Walks the supplier screens as a user does: from the profile screen, by taps. */
class Screens {

    /** The profile screen, opened as the "mine" page opens it, after a login. */
    static GongYingShangMsgActivity open() {
        TestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GongYingShangMsgActivity.class);
        intent.putExtra("which", "app");
        return Robolectric.buildActivity(GongYingShangMsgActivity.class, intent).setup().get();
    }

    /** The list screen that a tab of the profile screen opens. */
    static <T extends Activity> ActivityController<T> tab(int position, Class<T> screen) {
        // Selecting the tab starts the list screen, and TestSupport.next is given the profile
        // screen and the expected class to reach it.
        GongYingShangMsgActivity profile = open();
        ((TabLayout) profile.findViewById(R.id.tab_gong_ying_shang)).getTabAt(position).select();
        return TestSupport.next(profile, screen);
    }

    /** Taps the view and waits for the toast. */
    static void tap(View view, String toast) {
        // Toasts from earlier steps are cleared first, so an older toast with the same text cannot
        // satisfy the wait.
        ShadowToast.reset();
        view.performClick();
        TestSupport.toast(toast);
    }

    /** Waits for the list row that shows the text. */
    static View row(RecyclerView list, String text) {
        // A one-element array carries the match out of the lambda, which cannot assign a local
        // variable.
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            // Only attached children are searched, so rows off screen are never found; the first
            // matching child is returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Searches the view and all its descendants for a TextView whose text contains the given text,
     * so '排污' finds '排污许可证'. Leaf views that are not TextViews never match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row (by the form, the picker opened) through the area picker, and hands the pick back. */
    static void pickArea(Activity form, View row, String province, String city, String district) {
        row.performClick();
        // Peeked rather than taken, so the start stays queued for TestSupport.next, and its intent
        // is kept as the request for receiveResult.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        SelectAreaActivity picker = TestSupport.next(form, SelectAreaActivity.class).get();
        row(picker.findViewById(R.id.rv_provine), province).performClick();
        row(picker.findViewById(R.id.rv_city), city).performClick();
        row(picker.findViewById(R.id.rv_dis), district).performClick();
        // The picker must close itself once the district is picked.
        assertEquals(true, picker.isFinishing());
        // The picker's result intent is fed back to the form, because results are not delivered
        // automatically here.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
