/*
 * Read-only holder for the invoice application list answer: a status code and message, and a
 * result with a page total and one page of application rows. Every row field is a String.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One page of the account's invoice applications.
 */
public class FaPiaoListBean {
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
        /**
         * page and list are references, so each stays null until set.
         */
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
            /**
             * auditStatus is a String and is compared as text.
             */
            private String auditStatus;
            private String invoiceNumber;
            /**
             * The amounts and taxRate are Strings, so they keep the answer's formatting and must
             * be parsed before any arithmetic.
             */
            private String invoiceAmount;
            private String billTime;
            private String taxRate;
            private String taxAmount;
            private String remark;
            /**
             * applyNumber and invoiceNumber are separate Strings, and nothing here links them.
             */
            private String applyNumber;

            public String getAuditStatus() {
                return auditStatus;
            }

            public String getInvoiceNumber() {
                return invoiceNumber;
            }

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getBillTime() {
                return billTime;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public String getRemark() {
                return remark;
            }

            public String getApplyNumber() {
                return applyNumber;
            }
        }
    }
}
