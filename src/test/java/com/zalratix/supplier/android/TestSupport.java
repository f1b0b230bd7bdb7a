/*
 * Gives the tests one way to reach the stub server, log in and wait. waitFor drives the main
 * looper until a condition holds, and most other helpers build on it. login stores the login
 * answer in SPUtils and session reads the token and accounts back, so login must run before any
 * request that needs a session. offline points the supplier.server property at a closed port for
 * one action and then restores it.
 */
package com.zalratix.supplier.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.Word;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stub server, a login, waiting for the main looper, and the screen helpers. */
public class TestSupport {

    /**
     * Failures to start are rethrown unchecked, so tests and helpers can call this without a
     * throws clause.
     */
    public static StubServer server() {
        try {
            return StubServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs whatever callbacks network threads have posted to the main looper,
            // so the condition sees their effects. The 20 ms sleep below gives those threads time
            // to post.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition that already holds
            // passes even past ten seconds.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the action, and the main looper for three seconds after it (a pull's animation starts
     * its request late), with the app pointed at a closed port on this machine, so the requests
     * started fail as on a lost network.
     */
    public static void offline(Runnable action) {
        // The real base URL is read before the property is overwritten, so that the finally block
        // can put it back.
        String server = server().baseUrl();
        // Port 1 on loopback is treated as closed, so connections are refused at once instead of
        // timing out.
        System.setProperty("supplier.server", "http://127.0.0.1:1");
        try {
            action.run();
            // idleFor advances the looper's clock by three seconds and runs every post that falls
            // due in that span, delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            System.setProperty("supplier.server", server);
        }
    }

    /** Pulls up for the next page while offline, then again, and waits for the rows past the first ten. */
    public static void loadMoreAfterAFailure(SmartRefreshLayout layout, RecyclerView list) {
        // The first load-more runs offline and must end in the network-failure toast. The three
        // idle seconds after it let that failed load finish before the retry, which runs online.
        offline(layout::autoLoadMore);
        toast("网络连接失败，请检查网络");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // More than ten rows means the second page has arrived, since a page holds ten.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
    }

    /** Posts to the stub server through HttpUtil and returns the answer's JSON. */
    public static JsonObject post(String path, Map<String, ?> params) {
        server();
        AtomicReference<String> answer = new AtomicReference<>();
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/" + path, params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                answer.set(json);
            }

            @Override
            public void onFailure(Result result) {
                // A failure is turned into JSON with the code failure and the result's message, so
                // callers parse success and failure the same way.
                answer.set("{\"code\":\"failure\",\"message\":\"" + result.getMessage() + "\"}");
            }
        });
        waitFor(() -> answer.get() != null);
        return JsonParser.parseString(answer.get()).getAsJsonObject();
    }

    /** Posts a login for this account and returns the answer, keeping nothing. */
    public static JsonObject loginAnswer(String account, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        return post("loginRegister/login", map);
    }

    /** Logs in as this account and keeps what the login answers, as the login screen does. */
    public static void login(String account, String password) {
        JsonObject result = loginAnswer(account, password).getAsJsonObject("result");
        for (String key : result.keySet()) {
            // Each field is stored under its own name, which is why Word's keys must match the
            // answer's fields. getAsString throws for an object, an array or JSON null, so every
            // field in the answer must be a plain value.
            SPUtils.getInstance().put(key, result.get(key).getAsString());
        }
    }

    /** Logs in as the seed's supplier. */
    public static void login() {
        login("supplier01", "abc123");
    }

    /** The request fields every screen sends. */
    public static Map<String, String> session() {
        Map<String, String> map = new HashMap<>();
        map.put(Word.token, SPUtils.getInstance().getString(Word.token));
        map.put(Word.accounts, SPUtils.getInstance().getString(Word.accounts));
        return map;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        // Only the latest toast is compared. A toast with the same text shown earlier in the test
        // already satisfies this, and one replaced by a later toast never does.
        waitFor(() -> text.equals(lastToast()));
    }

    /** Builds the screen that the activity started last, which must be of this class. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // activity started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the same intent keeps its extras, and setup runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(screen, next).setup();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types a search into the screen's search field (shown by tapping its hint) and presses Enter. */
    public static void search(Activity activity, String text) {
        // The search field stays hidden until its hint area is tapped.
        activity.findViewById(R.id.ll_hint).performClick();
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(text);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Three idle seconds give the search request time to run and the list time to refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The bytes of a file the server stores, by the path the app got for it. */
    public static byte[] download(String path) throws IOException {
        // The base is the supplierImgServer value stored at login, so login must run first, and
        // the path is appended exactly as the app received it.
        try (InputStream in = new URL(SPUtils.getInstance().getString(Word.supplierImgServer) + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
