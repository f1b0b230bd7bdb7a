/*
 * Holds the parsed envelope of code, message and result. Under result come the current page number
 * and the invoice applications. Each application has an audit status, invoice number, register
 * time and remark, plus the invoice amount, tax rate and tax amount. Callers read getResult(),
 * then getPage() for which page came back and getList() for its rows.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One page of invoice applications, as the invoice query's summary tab reads them.
 */
public class InvoiceSummarListBean {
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
        private List<InvoiceSummarBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<InvoiceSummarBean> getList() {
            return list;
        }

        public static class PageBean {
            private int currentPage;

            public int getCurrentPage() {
                return currentPage;
            }
        }

        public static class InvoiceSummarBean {
            private String auditStatus;
            private String invoiceNumber;
            private String registerTime;
            private String remark;
            /**
             * The three amounts are primitive doubles, so a missing value reads as 0.0 and cannot
             * be told from a real zero. Nothing here checks that taxAmount agrees with
             * invoiceAmount and taxRate.
             */
            private double invoiceAmount;
            private double taxRate;
            private double taxAmount;

            public String getAuditStatus() {
                return auditStatus;
            }

            public String getInvoiceNumber() {
                return invoiceNumber;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getRemark() {
                return remark;
            }

            public double getInvoiceAmount() {
                return invoiceAmount;
            }

            public double getTaxRate() {
                return taxRate;
            }

            public double getTaxAmount() {
                return taxAmount;
            }
        }
    }
}
