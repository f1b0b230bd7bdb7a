/*
 * Collects one spec's item number, spec text, price and stock through setters only; there are no
 * getters, and each field stays null until its setter is called.
 */
package com.zalratix.supplier.android.bean;

/**
 * One spec as sent in a request's specValues (JSON); unset fields are left out.
 */
public class GuiGeParamBean {
    private String price;
    private String specValue;
    private String wareItem;
    private String stock;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public void setWareItem(String wareItem) {
        this.wareItem = wareItem;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
