/*
 * Subclasses implement only messageEventPostThread. Joining and leaving the default bus is done
 * here, around the superclass lifecycle calls.
 */
package com.zalratix.supplier.android.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalratix.supplier.android.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen's base: it listens for EventBean posts from creation to destruction, so a screen
 * in the back stack still hears them, and hands each one to messageEventPostThread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register throws if this object is already registered, so the check keeps a repeated
        // registration from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no events arrive while the activity tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // EventBus skips abstract methods, so this concrete one carries the subscription.
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventPosted(EventBean eventBean) {
        // ThreadMode.POSTING calls this on whatever thread called post, so subclass code may run
        // off the main thread.
        messageEventPostThread(eventBean);
    }

    /**
     * Gets every EventBean whatever its content, so implementations pick out the ones they handle.
     */
    public abstract void messageEventPostThread(EventBean eventBean);
}
