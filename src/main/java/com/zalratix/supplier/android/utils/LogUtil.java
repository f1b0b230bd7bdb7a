/*
 * Wraps android.util.Log so that one process-wide switch turns every log call on or off and null
 * messages are logged as empty strings.
 */
package com.zalratix.supplier.android.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Starts true, so logging is on until setEnableDebug(false) is called; being static, one call
     * affects every caller in the process.
     */
    private static boolean FLAG = true;

    public static void setEnableDebug(boolean flag) {
        FLAG = flag;
    }

    public static void v(String tag, String msg) {
        if (FLAG) {
            Log.v(tag, msg == null ? "" : msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (FLAG) {
            Log.v(tag, msg == null ? "" : msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (FLAG) {
            Log.d(tag, msg == null ? "" : msg);
        }
    }
    /**
     * Joins the parts with no separator, so d(tag, "a", "b") logs "ab", and a null part is
     * appended as the text null. A call with a single message resolves to the two-argument d
     * instead of this one.
     */
    public static void d(String tag, String... msg) {
        if (FLAG) {
            StringBuilder builder=new StringBuilder();
            for(String t:msg){
                builder.append(t);
            }
            Log.d(tag, builder.toString());
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (FLAG) {
            Log.d(tag, msg == null ? "" : msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (FLAG) {
            Log.i(tag, msg == null ? "" : msg);
        }
    }
    /**
     * Uses the fixed tag "test111" for every message.
     */
    public static void i(String msg) {
        if (FLAG) {
            Log.i("test111", msg == null ? "" : msg);
        }
    }

    public static void w(String tag, String msg) {
        if (FLAG) {
            Log.w(tag, msg == null ? "" : msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (FLAG) {
            Log.w(tag, msg == null ? "" : msg, tr);
        }
    }

    /**
     * Logs only the throwable, with no message text.
     */
    public static void w(String tag, Throwable tr) {
        if (FLAG) {
            Log.w(tag, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (FLAG) {
            Log.e(tag, msg == null ? "" : msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (FLAG) {
            Log.e(tag, msg == null ? "" : msg, tr);
        }
    }

    /**
     * priority takes the Log level constants such as Log.DEBUG or Log.ERROR.
     */
    public static void println(int priority, String tag, String msg) {
        if (FLAG) {
            Log.println(priority, tag, msg == null ? "" : msg);
        }
    }

}
