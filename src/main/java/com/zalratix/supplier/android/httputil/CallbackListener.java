/*
 * HttpUtil hands onSuccess the raw body and onFailure a readable Result.
 */
package com.zalratix.supplier.android.httputil;

/**
 * The answer of one request, delivered on the main thread.
 */
public interface CallbackListener {
    void onSuccess(String json);

    void onFailure(Result result);
}
