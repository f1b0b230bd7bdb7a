/*
 * Checks that a request to a port with no listener ends in onFailure with the network-error
 * message. The supplier.server property is cleared while the request is made and restored right
 * after.
 */
package com.zalratix.supplier.android.httputil;

import com.zalratix.supplier.android.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Test
    public void aFailedConnectionReachesOnFailureWithAReadableMessage() {
        TestSupport.server();
        String server = System.clearProperty("supplier.server");
        // The callback may arrive on another thread, so the result is kept in an AtomicReference
        // that the wait below polls.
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
