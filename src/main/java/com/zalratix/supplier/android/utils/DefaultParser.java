/*
 * A new Gson per call maps the text onto aClass. Runtime errors are logged and become null, and
 * Gson also returns null for null or empty text, without a log line.
 */
package com.zalratix.supplier.android.utils;

import com.google.gson.Gson;

/**
 * Reads a JSON answer with Gson; null when the body is not JSON of that shape.
 */
public class DefaultParser<T> implements Parser<T> {
    @Override
    public T parser(String s, Class<T> aClass) {
        try {
            return new Gson().fromJson(s, aClass);
        } catch (RuntimeException e) {
            LogUtil.i("cannot parse " + aClass.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
