/*
 * All three entry points set the address through serverUrl, copy the map into body parameters with
 * addParams, and send through the shared post. post adapts the xUtils callback to
 * CallbackListener. Null map values are skipped and the rest go as String.valueOf text, so a
 * number 3 is sent as "3".
 */
package com.zalratix.supplier.android.httputil;

import com.zalratix.supplier.android.utils.LogUtil;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts requests through xUtils. The system property "supplier.server" (e.g.
 * http://127.0.0.1:8090), when set, takes the place of every URL's scheme and host.
 */
public class HttpUtil {

    public static void postRequest(String url, Map<String, ?> params, CallbackListener callbackListener) {
        RequestParams requestParams = new RequestParams(serverUrl(url));
        addParams(requestParams, params);
        post(requestParams, callbackListener);
    }

    public static void postOneFile(File file, HashMap<String, String> map, String url, CallbackListener callbackListener) {
        RequestParams requestParams = new RequestParams(serverUrl(url));
        requestParams.setMultipart(true);
        addParams(requestParams, map);
        // Editing without a new picture sends no file.
        if (file != null) {
            requestParams.addBodyParameter("file", file, "jpg");
        }
        post(requestParams, callbackListener);
    }

    /**
     * The caller's params are reused: their URI is overwritten, and files added earlier stay in
     * the body.
     */
    public static void postMoreThanOneFileAddGoods(RequestParams params, Map<String, String> map, String url, CallbackListener callbackListener) {
        params.setUri(serverUrl(url));
        addParams(params, map);
        post(params, callbackListener);
    }

    static String serverUrl(String url) {
        String server = System.getProperty("supplier.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[a-zA-Z]+://[^/]+", server.replaceAll("/+$", ""));
    }

    private static void addParams(RequestParams requestParams, Map<String, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private static void post(RequestParams requestParams, final CallbackListener callbackListener) {
        // onSuccess passes the body on untouched; nothing here parses it.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callbackListener.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.i("request failed: " + ex);
                if (isOnCallback) {
                    // The app's own handler threw: that is no network failure.
                    throw new RuntimeException(ex);
                }
                // An HTTP error keeps its status code, so a 500 answer reads 服务器错误（500）; any other
                // Throwable, such as a socket timeout, gets the general message.
                if (ex instanceof HttpException) {
                    callbackListener.onFailure(new Result("服务器错误（" + ((HttpException) ex).getCode() + "）"));
                } else {
                    callbackListener.onFailure(new Result("网络连接失败，请检查网络"));
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation also arrives through onFailure, and only its message tells it
                // apart.
                callbackListener.onFailure(new Result("请求已取消"));
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
