/*
 * Polls the view tree for visible text and acts on what it finds. text waits for a label, tap
 * climbs from it to a clickable ancestor, row climbs to the list item, and page waits for a tab's
 * GoodsListFragment view. Each poll first runs 100 ms of the main looper so that pending layout
 * happens. The picture helpers drive PictureSelector through its static result listener, and
 * upload posts a picture through HttpUtil directly.
 */
package com.zalratix.supplier.android.goods;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.fragment.GoodsListFragment;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;

import org.robolectric.RuntimeEnvironment;
import org.xutils.http.RequestParams;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Finding and tapping things on the goods screens. */
class GoodsScreens {

    /** Lets the main looper run its frames, so lists lay out their rows. */
    static void settle() {
        // Advancing the looper's clock lets the frame callbacks due in that time run, so
        // RecyclerViews bind and lay out their rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view (not a text box) showing exactly this text, once it shows (10 s). */
    static TextView text(View root, String text) {
        // A one-element array carries the match out of the lambda, since a lambda cannot assign a
        // local variable.
        TextView[] found = new TextView[1];
        TestSupport.waitFor(() -> {
            settle();
            found[0] = find(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    static boolean shows(View root, String text) {
        settle();
        return find(root, text) != null;
    }

    private static TextView find(View view, String text) {
        // An INVISIBLE or GONE view ends the search for its whole subtree, so hidden pages and
        // rows never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text boxes are skipped, so what a test typed into a field never counts as shown text.
        // contentEquals compares the characters, whatever CharSequence type holds them.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, depth-first, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view around it. */
    static void tap(View root, String text) {
        View view = text(root, text);
        // Starts at the label itself and climbs to the first view with a click listener, such as a
        // row layout around its caption.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The row of a list that shows this text. */
    static View row(View root, String text) {
        View view = text(root, text);
        // The item view is the ancestor whose parent is the RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list page of one status tab ("0".."3") of the goods list. */
    static View page(FragmentActivity activity, int tab) {
        TestSupport.waitFor(() -> {
            settle();
            return pageFragment(activity, tab) != null;
        });
        return pageFragment(activity, tab).getView();
    }

    private static Fragment pageFragment(FragmentActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each tab's fragment carries its index as the string argument position. A fragment
            // without a view is skipped, so the caller always gets a created view.
            if (f instanceof GoodsListFragment && String.valueOf(tab).equals(f.getArguments().getString("position"))
                    && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Holds a finger on the view past the long-press time and lifts it; says if that opened the picker. */
    static boolean longPressOpensPicker(View view) throws Exception {
        Thread.sleep(850); // as in pickPicture
        // Clearing the listener first means that a non-null listener afterwards proves this press
        // opened the picker.
        PictureSelectionConfig.listener = null;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Holding down for one second passes the long-press timeout before the up event is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        return PictureSelectionConfig.listener != null;
    }

    /** Taps a picture slot and hands back a picked picture as PictureSelector does. */
    static void pickPicture(Activity activity, int slot) throws Exception {
        // Granting storage up front keeps the picker from asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(850); // PictureSelector ignores a second opening within 800 ms
        PictureSelectionConfig.listener = null;
        activity.findViewById(slot).performClick();
        // Opening the picker sets the static listener, so null here means the tap opened nothing.
        assertNotNull("the picker opened", PictureSelectionConfig.listener);
        File file = File.createTempFile("pick", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // Calling the listener with a one-item list delivers the temp file as the picker's result.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
    }

    /** Posts goods fields with a picture as fileList1, as the goods screens upload. */
    static JsonObject upload(String path, Map<String, String> map, byte[] picture) throws Exception {
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), picture);
        RequestParams params = new RequestParams();
        // Multipart is needed to carry the file, which goes under the field name fileList1.
        params.setMultipart(true);
        params.addBodyParameter("fileList1", file, "jpg");
        String[] answer = new String[1];
        HttpUtil.postMoreThanOneFileAddGoods(params, map, "https://api.example/supplier/app/v1/wareSearch/" + path, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                answer[0] = json;
            }

            @Override
            public void onFailure(Result result) {
                // A failure yields an empty object, so the wait ends and the caller gets {}
                // instead of an exception.
                answer[0] = "{}";
            }
        });
        TestSupport.waitFor(() -> answer[0] != null);
        return JsonParser.parseString(answer[0]).getAsJsonObject();
    }
}
