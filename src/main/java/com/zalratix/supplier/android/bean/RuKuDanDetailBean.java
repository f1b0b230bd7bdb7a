/*
 * Gson maps result onto a page and a list of goods lines, and every line value stays text. The
 * fields have no setters and must keep their JSON key names.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The goods lines of one delivery or return document (purchaseSearch/inStockWareSearch).
 */
public class RuKuDanDetailBean extends CodeBean {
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
             * An int, so Gson leaves it at 0 when the answer has no totalSize; a missing list
             * would be null instead.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** One goods line. */
        public static class ListBean {
            private String wareItem;
            private String wareName;
            /**
             * Text as sent; parse it before any arithmetic.
             */
            private String storageQuantity;
            private String comUnitName;

            public String getWareItem() {
                return wareItem;
            }

            public String getWareName() {
                return wareName;
            }

            public String getStorageQuantity() {
                return storageQuantity;
            }

            public String getComUnitName() {
                return comUnitName;
            }
        }
    }
}
