package com.zalratix.supplier.android.httputil;

import com.google.gson.JsonObject;
import com.zalratix.supplier.android.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Test
    public void loginAnswersOnTheMainThreadAndRefusesAWrongPassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("account", "supplier01");
        map.put("password", "wrong1");
        map.put("unused", null);
        JsonObject refused = TestSupport.post("loginRegister/login", map);
        assertEquals("账号或密码错误", refused.get("message").getAsString());

        map.put("password", "abc123");
        JsonObject ok = TestSupport.post("loginRegister/login", map);
        assertEquals("200", ok.get("code").getAsString());
        assertEquals("GYS0001", ok.getAsJsonObject("result").get("accounts").getAsString());
    }

    @Test
    public void anEndpointRefusesAnUnknownToken() {
        Map<String, String> map = new HashMap<>();
        map.put("token", "nobody");
        JsonObject refused = TestSupport.post("systemSearch/tenantInfo", map);
        assertEquals("401", refused.get("code").getAsString());
    }

    @Test
    public void aFailedConnectionReachesOnFailureWithAReadableMessage() {
        TestSupport.server();
        String server = System.clearProperty("supplier.server");
        AtomicReference<Result> failure = new AtomicReference<>();
        HttpUtil.postRequest("http://127.0.0.1:1/supplier/app/v1/loginRegister/login", new HashMap<String, String>(), new CallbackListener() {
            @Override
            public void onSuccess(String json) {
            }

            @Override
            public void onFailure(Result result) {
                failure.set(result);
            }
        });
        System.setProperty("supplier.server", server);
        TestSupport.waitFor(() -> failure.get() != null);
        assertEquals("网络连接失败，请检查网络", failure.get().getMessage());
    }
}
