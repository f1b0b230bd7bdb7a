/*
 * Read-only holder for the brand list answer: a status code and message, and a result with a page
 * total and brand rows, each an id, a name and a status.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * Goods brands (wareBrandSearch); status "N" may not be chosen.
 */
public class ChanPinPinPaiBean {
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
            private String brandId;
            private String brandName;
            /**
             * status is a String and may be null, so compare with "N".equals(status) rather than
             * calling equals on status.
             */
            private String status;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
