/*
 * Launches the manifest's launcher activity under Robolectric and follows each activity it starts,
 * one after another, until one starts nothing more. It then prints every visible text of that last
 * screen, and of any dialog that is still showing. The stub server is started first so that the
 * launched screens' requests get answers.
 */
package com.zalratix.supplier.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app as the host does, with the manifest's launcher
 * activity, against the stub server on loopback, and prints the screen it reaches. Not a test;
 * run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // getNextStartedActivity returns null once an activity starts no other, and screen keeps
        // the last activity built.
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // A condition that holds at once makes waitFor idle the main looper a single time, which
        // runs work already posted before the texts are read.
        TestSupport.waitFor(() -> true);
        StringBuilder out = new StringBuilder("Screen reached: " + screen.getClass().getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("Dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.print(out);
    }

    /**
     * Walks the view tree depth-first. isShown is false when the view or any ancestor is hidden,
     * so a hidden branch is skipped whole. A text view with empty text prints its hint in brackets
     * instead, or nothing if it has no hint.
     */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            out.append("  [").append(((TextView) view).getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
