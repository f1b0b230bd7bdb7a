/*
 * Two static helpers: the version name from the package manager, and the pictures folder under the
 * app's external files directory. The folder is reached through BaseApplication's instance, so no
 * Context is passed.
 */
package com.zalratix.supplier.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zalratix.supplier.android.base.BaseApplication;

public class AppUtil {
    /** The app's version name; "" when the package cannot be read. */
    public static String getVerName(Context context) {
        try {
            // Flag 0 asks for no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The folder saved pictures go to; the caller creates it. */
    public static String getPhotoPath() {
        return BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
