/*
 * Read-only holder for the address list answer: a status code and message, and a result with a
 * page total and one page of rows. There are no setters, and every field is a String except
 * totalSize.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The supplier's addresses (supplierSearch/addressSearch). A row travels to the edit screen in an Intent.
 */
public class AddressListBean {
    private String code;
    private String message;
    /**
     * A reference that stays null until set, so getResult().getList() throws NullPointerException
     * unless it is checked first.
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
             * An int, so it reads 0 rather than null when never set.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /**
         * Serializable so a row can go in an Intent extra. This works only because every field is
         * a String; a field of a type that is not Serializable would make putting the row in an
         * Intent fail.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String category;
            private String province;
            private String city;
            private String district;
            private String fullAddress;
            /**
             * A String, not a boolean, so it must be compared as text.
             */
            private String defaultAddress;
            private String addressee;
            private String telephone;
            private String remark;

            public String getId() {
                return id;
            }

            public String getCategory() {
                return category;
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

            public String getFullAddress() {
                return fullAddress;
            }

            public String getDefaultAddress() {
                return defaultAddress;
            }

            public String getAddressee() {
                return addressee;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
