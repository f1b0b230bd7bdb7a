/*
 * HttpUtil builds one per failure; the message is set once in the constructor and has no setter.
 */
package com.zalratix.supplier.android.httputil;

/**
 * Why a request failed, in words a user can read.
 */
public class Result {
    private String message;

    public Result(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
