package com.zalratix.supplier.android;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.Word;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stub server, a login, and waiting for the main looper. */
public class TestSupport {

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
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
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
                answer.set("{\"code\":\"failure\",\"message\":\"" + result.getMessage() + "\"}");
            }
        });
        waitFor(() -> answer.get() != null);
        return JsonParser.parseString(answer.get()).getAsJsonObject();
    }

    /** Logs in as the seed's supplier and keeps what the login answers, as the login screen does. */
    public static void login() {
        Map<String, String> map = new HashMap<>();
        map.put("account", "supplier01");
        map.put("password", "abc123");
        JsonObject result = post("loginRegister/login", map).getAsJsonObject("result");
        for (String key : result.keySet()) {
            SPUtils.getInstance().put(key, result.get(key).getAsString());
        }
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
}
