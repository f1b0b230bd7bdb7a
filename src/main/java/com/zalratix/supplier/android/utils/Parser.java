/*
 * Declares one method that builds a T from a string and its target class.
 */
package com.zalratix.supplier.android.utils;

public interface Parser<T> {
    T parser(String s,Class<T> aClass);
}
