/*
 * Read-only holder for goods answers: a status code and message, and a result with a page total
 * and one page of rows. Several kinds of answer share one row type, so any field an answer does
 * not set stays null. Every row field is a String.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods items (wareSearch), as the goods list and the stock screens read it; the stock
 * screens read their stock, stock-in and stock-out lines into it too.
 */
public class GoodsListBean {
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
        /**
         * page and list stay null until set, so check them before use.
         */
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

        /** One goods item; handed to other screens in Intents and Bundles. */
        public static class ListBean implements Serializable {
            /**
             * All twelve fields are Strings, which keeps the row Serializable. A field of a type
             * that is not Serializable would make putting a row in an Intent or Bundle fail.
             */
            private String id;
            private String code;
            private String wareName;
            private String wareItem;
            /**
             * stock, salesVolume and quantity are Strings and must be parsed before use as
             * numbers. A null or empty value makes such a parse throw.
             */
            private String stock;
            private String categoryName;
            private String mainImgPath;
            private String location;
            private String salesVolume;
            private String quantity;
            private String recordTime;
            /**
             * recordType is a String and is compared as text. recordTime is kept as given, not as
             * a date type.
             */
            private String recordType;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getWareName() {
                return wareName;
            }

            public String getWareItem() {
                return wareItem;
            }

            public String getStock() {
                return stock;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getMainImgPath() {
                return mainImgPath;
            }

            public String getLocation() {
                return location;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getRecordType() {
                return recordType;
            }
        }
    }
}
