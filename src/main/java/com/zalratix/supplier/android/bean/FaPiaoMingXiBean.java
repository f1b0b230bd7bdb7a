/*
 * Read-only holder for the lines of an invoice application: a status code and message, and a
 * result with a page total and one page of line rows. Each row ties a stockNumber and an
 * orderNumber to a goods name, price, quantity and subtotal.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One page of the goods lines of an invoice application.
 */
public class FaPiaoMingXiBean {
    private String code;
    private String message;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PageBean {
            /**
             * An int, so it is 0 when never set.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        public static class ListBean {
            private String stockNumber;
            private String orderNumber;
            private String wareName;
            /**
             * subtotal is read as given. Nothing here computes it from price times
             * invoiceQuantity.
             */
            private String subtotal;
            private String price;
            private String invoiceQuantity;

            public String getStockNumber() {
                return stockNumber;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getWareName() {
                return wareName;
            }

            public String getSubtotal() {
                return subtotal;
            }

            public String getPrice() {
                return price;
            }

            public String getInvoiceQuantity() {
                return invoiceQuantity;
            }
        }
    }
}
