/*
 * Shows a short or long toast through the application instance from BaseApplication, so any class
 * can show one without holding a Context of its own.
 */
package com.zalratix.supplier.android.utils;

import android.widget.Toast;

import com.zalratix.supplier.android.base.BaseApplication;

/**
 * Toasts through the application context, so callers need no Context.
 */
public class ToastUtils {
    public static void makeShortText(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void makeLongText(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
