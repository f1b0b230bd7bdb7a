/*
 * Reads the display's width in pixels and writes it into the window's layout params; height and
 * the other attributes keep their values.
 */
package com.zalratix.supplier.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Makes a dialog as wide as the activity's screen; called right before show().
 */
public class DialogSetUtils {
    public static void dialogSet(Dialog dialog, Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = metrics.widthPixels;
        // The changed params take effect only once they are set back on the window.
        dialog.getWindow().setAttributes(params);
    }
}
