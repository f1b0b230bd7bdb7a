/*
 * It has setters and no getters. quantity is a String, and nothing here checks that it is numeric.
 */
package com.zalratix.supplier.android.bean;

/**
 * One order of a new delivery note, as deliveryNoteAdd takes it: [{"orderNumber":..,"quantity":..}].
 */
public class FaHuoDanOrderBean {
    private String orderNumber;
    private String quantity;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
