/*
 * Read-only holder for the bank account answer: a status code and message, and a result with a
 * page total and one page of account rows. Rows have only getters, and all their fields are
 * Strings.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The supplier's bank accounts (supplierSearch/bankSearch). A row travels to the edit screen in an Intent.
 */
public class BankListBean {
    private String code;
    private String message;
    /**
     * result can be null, so getResult().getList() throws NullPointerException unless it is
     * checked first.
     */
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
             * An int field, so it is 0 when never set and never null.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /**
         * Serializable so the row fits in an Intent extra. This works because all ten fields are
         * Strings, and any new field must also be Serializable for it to keep working.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String companyName;
            /**
             * Kept as a String, so leading zeros and long runs of digits are not lost to number
             * parsing.
             */
            private String bankAccount;
            private String bankName;
            private String depositBank;
            private String telephone;
            private String province;
            private String city;
            private String district;
            private String remark;

            public String getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankName() {
                return bankName;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
