/*
 * An empty base class with no fields or methods.
 */
package com.zalratix.supplier.android.base;

public class BaseBean {}
