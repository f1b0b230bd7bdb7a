/*
 * Gson maps result onto one list of delivery notes, each with its contact, logistics and address
 * fields kept as text. Unlike the page beans beside it, ResultBean has no page, so this answer
 * gives no total count. The fields have no setters, so their names must match the JSON keys.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * A page of delivery notes (supplierSearch/deliveryNoteSearch).
 */
public class SongHuoDanListBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One delivery note; deliveryMethod "01" own delivery, "02" logistics. */
        public static class ListBean {
            private String id;
            private String deliverNumber;
            /**
             * Compare it as text with equals, as in "02".equals(getDeliveryMethod()); a null value
             * matches neither code.
             */
            private String deliveryMethod;
            private String contact;
            private String phone;
            private String logisticsCompany;
            /**
             * The logistics fields are filled or null as the server sends them; nothing here ties
             * them to deliveryMethod.
             */
            private String iotNumber;
            private String receivingAddress;
            private String deliveryDate;

            public String getId() {
                return id;
            }

            public String getDeliverNumber() {
                return deliverNumber;
            }

            public String getDeliveryMethod() {
                return deliveryMethod;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }

            public String getLogisticsCompany() {
                return logisticsCompany;
            }

            public String getIotNumber() {
                return iotNumber;
            }

            public String getReceivingAddress() {
                return receivingAddress;
            }

            public String getDeliveryDate() {
                return deliveryDate;
            }
        }
    }
}
