/*
 * Holds one order's header as parsed, adding result on top of CodeBean. The result holds a form
 * with the order number, status, receiving warehouse, tax amount, create time and company name.
 * Only getters exist, so the header is read-only after parsing.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;

/**
 * One order's header (purchaseSearch/orderInfo).
 */
public class OrderDetailBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        /** The header; travels to OrderPrintActivity in an Intent. */
        public static class FormBean implements Serializable {
            /**
             * All fields are Strings, which keeps the form serializable for the Intent. A field of
             * a non-serializable type would make that fail at runtime.
             */
            private String orderNumber;
            private String status;
            private String receiveWarehouse;
            private String taxAmount;
            private String createTime;
            private String companyName;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getReceiveWarehouse() {
                return receiveWarehouse;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
