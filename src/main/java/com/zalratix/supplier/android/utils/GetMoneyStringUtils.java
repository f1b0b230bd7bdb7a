/*
 * Rounds HALF_UP to two places: "12.345" gives "12.35" and "7" gives "7.00". toPlainString keeps
 * "1E+3" from staying in exponent form, giving "1000.00".
 */
package com.zalratix.supplier.android.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount with two decimals; "0.00" for an empty one, the text itself for one that is
 * not a number.
 */
public class GetMoneyStringUtils {
    public static String getMoney(String money) {
        // The literal text "null" counts as empty too.
        if (TextUtils.isEmpty(money) || "null".equals(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
