/*
 * Starts an activity of the given class from the calling activity using a plain explicit intent
 * with no extras.
 */
package com.zalratix.supplier.android.utils;

import android.app.Activity;
import android.content.Intent;

public class MoveUtils {
    /**
     * @param activity 需要给的是发出activity，而不是接收activity
     * @param out 输入需要接收的activity
     */
    public static void go(Activity activity,Class<?> out){
        Intent i=new Intent(activity,out);
        activity.startActivity(i);
    }
}
