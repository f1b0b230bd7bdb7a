/*
 * The answer nests two lists: result.list holds one ListBeanX per order, and each of those holds
 * its own list of goods lines. Reading every goods line therefore takes a loop over the orders
 * with an inner loop over each one's getList(). Either list is null when its key is absent. The
 * fields are set only by Gson and keep their JSON key names.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The orders of one delivery note with their goods (supplierSearch/deliveryDetailSearch).
 */
public class SongHuoDanDetailBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PageBean page;
        private List<ListBeanX> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class PageBean {
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** One order of the note. */
        public static class ListBeanX {
            private String orderNumber;
            /**
             * Same key name as the outer list but a different element type; Gson takes the type
             * from this field's declaration.
             */
            private List<ListBean> list;

            public String getOrderNumber() {
                return orderNumber;
            }

            public List<ListBean> getList() {
                return list;
            }

            /** One goods line of that order. */
            public static class ListBean {
                private String wareName;
                private String wareItem;
                private String quantity;
                private String comUnitName;

                public String getWareName() {
                    return wareName;
                }

                public String getWareItem() {
                    return wareItem;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getComUnitName() {
                    return comUnitName;
                }
            }
        }
    }
}
