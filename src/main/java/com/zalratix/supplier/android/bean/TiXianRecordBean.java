/*
 * Gson maps code, message and result, where result pairs a page count with a list of withdrawals.
 * The class declares code and message itself instead of extending CodeBean.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The account's withdrawals; one record travels to its detail screen in an Intent.
 */
public class TiXianRecordBean {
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
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /**
         * Serializable with only String fields, so a whole record can go into an Intent extra;
         * with no serialVersionUID declared, Java derives one from the class shape.
         */
        public static class ListBean implements Serializable {
            private String withdrawalNumber;
            /**
             * Text as sent; GetMoneyStringUtils.getMoney shows "88.5" as "88.50" and a null as
             * "0.00".
             */
            private String withdrawalAmount;
            private String withdrawalTime;
            private String withdrawalStatus;

            public String getWithdrawalNumber() {
                return withdrawalNumber;
            }

            public String getWithdrawalAmount() {
                return withdrawalAmount;
            }

            public String getWithdrawalTime() {
                return withdrawalTime;
            }

            public String getWithdrawalStatus() {
                return withdrawalStatus;
            }
        }
    }
}
