/*
 * Gson maps result onto a page and a list of statement lines. Every line value, from price to
 * subtotal, stays the server's text, and since there are no setters each field name must match its
 * JSON key.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The lines of one statement (purchaseSearch/accountOrderList).
 */
public class TuiHuoDanDetailBean extends CodeBean {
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
             * 0 when the key is absent, since an int has no null.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** One statement line. */
        public static class ListBean {
            private String prodCode;
            private String productInformation;
            private String purchaseQuantity;
            private String storageQuantity;
            /**
             * wouldTotal, price and subtotal arrive already worked out; nothing here multiplies
             * price by quantity or checks that subtotal agrees.
             */
            private String wouldTotal;
            /**
             * isPay is text: compare it with equals, and expect null when the key is missing.
             */
            private String isPay;
            private String price;
            /**
             * returnQuantity sits beside purchaseQuantity and storageQuantity as a separate text
             * field; parse each one before any sum.
             */
            private String returnQuantity;
            private String subtotal;

            public String getProdCode() {
                return prodCode;
            }

            public String getProductInformation() {
                return productInformation;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public String getStorageQuantity() {
                return storageQuantity;
            }

            public String getWouldTotal() {
                return wouldTotal;
            }

            public String getIsPay() {
                return isPay;
            }

            public String getPrice() {
                return price;
            }

            public String getReturnQuantity() {
                return returnQuantity;
            }

            public String getSubtotal() {
                return subtotal;
            }
        }
    }
}
