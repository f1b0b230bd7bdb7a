/*
 * Holds the envelope of code, message and result. Under result come the current page number and
 * the goods lines, each with its stock-in number, order number, name, price and subtotal. Callers
 * use getResult(), then getPage().getCurrentPage() to learn which page came back, and getList()
 * for its rows.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One page of the goods lines of one invoice, as the invoice query's details tab reads them.
 */
public class InvoiceDetailsListBean {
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
             * currentPage is an int, so a response without it reads as page 0.
             */
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }
        }

        public static class ListBean {
            private String stockNumber;
            private String orderNumber;
            private String wareName;
            /**
             * price and subtotal are primitive doubles: a missing value reads as 0.0 and cannot be
             * told apart from a real zero.
             */
            private double price;
            private double subtotal;

            public String getStockNumber() {
                return stockNumber;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getWareName() {
                return wareName;
            }

            public double getPrice() {
                return price;
            }

            public double getSubtotal() {
                return subtotal;
            }
        }
    }
}
