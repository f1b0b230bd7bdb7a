/*
 * Read-only holder for the statement list answer. code and message come from CodeBean, and the
 * result holds only a list, with no page total.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of statements (purchaseSearch/accountOrderSearchNew).
 */
public class CaiGouDanListBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A reference that stays null until set, so check it before reading rows.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One statement; handed to TuiHuoDanDetailActivity in an Intent. */
        public static class ListBean implements Serializable {
            private String stockNumber;
            /**
             * The three amounts are Strings and must be parsed before any sum. A null or
             * non-numeric value makes the parse throw.
             */
            private String payableAmount;
            private String paidAmount;
            private String returnReceivedAmount;
            /**
             * delFlag is a String and is compared as text.
             */
            private String delFlag;
            private String createTime;

            public String getStockNumber() {
                return stockNumber;
            }

            public String getPayableAmount() {
                return payableAmount;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getReturnReceivedAmount() {
                return returnReceivedAmount;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
