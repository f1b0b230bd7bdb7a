/*
 * Holds one page of purchase orders as parsed, adding result on top of CodeBean. The result holds
 * a total count in page and the orders in list. Each order carries its number, receiving address,
 * quantity, tax rate, amounts without and with tax, create time and invoice type, all as read-only
 * Strings.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of purchase orders (purchaseSearch/orderSearch).
 */
public class OrderListBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PageBean page;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            /**
             * totalSize is an int, so a missing value reads as 0, the same as no orders.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** One order; handed to CreateFaHuoDanActivity in an Intent. */
        public static class ListBean implements Serializable {
            private String orderNumber;
            private String receiveAddress;
            private String quantity;
            private String taxRate;
            /**
             * notTaxAmount and taxAmount are kept as Strings, with no check that they agree with
             * taxRate. A caller doing arithmetic must parse them first.
             */
            private String notTaxAmount;
            private String taxAmount;
            private String createTime;
            private String invoiceType;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public String getNotTaxAmount() {
                return notTaxAmount;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInvoiceType() {
                return invoiceType;
            }
        }
    }
}
