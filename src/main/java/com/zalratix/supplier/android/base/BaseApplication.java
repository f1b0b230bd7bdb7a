/*
 * Sets the default pull-to-refresh header and footer when the class loads, initializes xUtils in
 * onCreate, and tracks activities through lifecycle callbacks. Created activities are pushed onto
 * a stack and removed when destroyed, so the top of the stack is the newest live one. A counter
 * goes up on start and down on stop. Other code gets the singleton from getInstance, asks for the
 * current activity, or finishes all activities, optionally sparing any whose class name contains
 * MainActivity. initSDKS must be called separately to install MultiDex and set up MMKV.
 */
package com.zalratix.supplier.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.zalratix.supplier.android.utils.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Stack;

import org.xutils.x;

public class BaseApplication extends MultiDexApplication {
    /**
     * Assigned at the end of onCreate, so getInstance returns null before that.
     */
    private static BaseApplication app;
    private int activityCount = 0;
    private Stack<Activity> activities;
    private static final String TAG = "BaseApplication";
    public static BaseApplication getInstance(){

        return app;
    }
    static {
        // Done in a static block so the defaults are set before any SmartRefreshLayout builds its
        // header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer's drawable size is set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        if (activities == null) {
            activities = new Stack<>();
        }
        x.Ext.init(this);
        x.Ext.setDebug(true);
        // Only activities created after this registration are pushed onto the stack or counted.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        app = this;
    }

    public void initSDKS() {
        LogUtil.i("initSDKS()");
        MultiDex.install(this);
        initMMKV();
    }

    private void initMMKV() {
        // MMKV data lives in a dw_mmkv folder inside the app's private files directory.
        MMKV.initialize(this.getFilesDir().getAbsolutePath() + "/dw_mmkv");
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtil.e(TAG, "activityLifecycleCallbacks onActivityCreated");
            // Pushed in creation order, so lastElement is the most recently created activity that
            // is still alive.
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            LogUtil.e(TAG, "activityLifecycleCallbacks onActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            LogUtil.e(TAG, "activityLifecycleCallbacks onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogUtil.e(TAG, "activityLifecycleCallbacks onActivityDestroyed");
            // Removing on destroy keeps finished activities out of what getCurrentActivity
            // returns.
            activities.remove(activity);
        }
    };

    /**
     * number of started activities; greater than 0 while the app is visible to user
     */
    public int getActivityCount() {
        return activityCount;
    }

    /**
     * get the latest activity
     */
    public Activity getCurrentActivity() {
        if (activities.size() > 0) {
            return activities.lastElement();
        }
        return null;
    }
    public void finishAllActivity(boolean isToMain){
        if (activities.size() > 0) {
            // iterate over a copy, since activities are removed inside the loop
            for (Activity activity:new ArrayList<>(activities)){
                if (isToMain){
                    // Matches any substring of the fully qualified class name, so every activity
                    // whose name contains MainActivity stays in the stack and stays open.
                    if (!activity.getClass().getName().contains("MainActivity")){
                        activities.remove(activity);
                        // finish only requests closing. The stack entry is already gone, so the
                        // later remove in onActivityDestroyed finds nothing to remove.
                        activity.finish();
                    }
                }else{
                    activities.remove(activity);
                    activity.finish();
                }
            }
        }
    }
    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        super.onTerminate();
    }
}
