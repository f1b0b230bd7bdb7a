/*
 * Carries an event string, a text value, a selection flag and an optional invoice register entry
 * as one serializable object; event and textValue start as empty strings, so their getters return
 * "" until set otherwise.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;

public class EventBean implements Serializable {
    private String event = "";
    private String textValue = "";
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean) {
        this.listBean = listBean;
    }

    /**
     * Serializing an EventBean serializes this field too, so whatever is stored here must be
     * Serializable whenever it is not null.
     */
    private InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean;

    public EventBean(String event) {
        this.event = event;
    }

    public EventBean() {
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTextValue() {
        return textValue;
    }

    /**
     * Returns this so the call can be chained, as in new EventBean(e).setTextValue(t).
     */
    public EventBean setTextValue(String textValue) {
        this.textValue = textValue;
        return this;
    }
}
