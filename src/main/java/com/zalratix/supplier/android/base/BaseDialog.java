/*
 * Base dialog that pins its window to the bottom of the screen, drops the title bar and uses a
 * fully transparent background. setLoaction moves it to another gravity.
 */
package com.zalratix.supplier.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {

    private Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        // Window features must be requested before content is set, which is why this runs in the
        // constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The cast throws ClassCastException if the context passed in is not an Activity.
        setOwnerActivity((Activity) context);

    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setOwnerActivity((Activity) context);
    }

    /**
     * 设置弹出框显示的位置
     */
    public void setLoaction(int local){
        // local takes Gravity constants; for example, Gravity.CENTER shows the dialog in the
        // middle of the screen.
        getWindow().setGravity(local);
    }
}
