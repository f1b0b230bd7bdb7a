/*
 * Gson maps result onto a page object and a list of ListBean rows. The classes only hold what was
 * parsed and offer getters with no setters, so each field name has to match its JSON key.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * A page of delivery or return documents (purchaseSearch/inStockOrderSearch).
 */
public class RuKuDanListBean extends CodeBean {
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
             * Stays 0 when the key is missing, since a primitive int cannot be null.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** One document. */
        public static class ListBean {
            private String stockNumber;
            private String storageQuantity;
            private String storageLocation;
            /**
             * storageTime and remark are passed through as text with no parsing, so an absent
             * value reaches callers as null.
             */
            private String storageTime;
            private String remark;

            public String getStockNumber() {
                return stockNumber;
            }

            public String getStorageQuantity() {
                return storageQuantity;
            }

            public String getStorageLocation() {
                return storageLocation;
            }

            public String getStorageTime() {
                return storageTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
