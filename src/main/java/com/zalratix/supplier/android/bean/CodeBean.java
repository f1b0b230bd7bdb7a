/*
 * Base for answers that carry only a status. CaiGouDanListBean and CreateBuHuoDanFangShiBean
 * extend it to add a result.
 */
package com.zalratix.supplier.android.bean;

/**
 * An answer that carries no result, only whether it succeeded.
 */
public class CodeBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
