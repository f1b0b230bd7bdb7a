/*
 * Holds one level of goods categories as parsed: an envelope of code, message and result. Under
 * result, page gives a total count and list gives the rows, each an id and a display name. Callers
 * walk getResult(), then getPage() or getList().
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One level of the goods category tree (categorySearch).
 */
public class GoodsTypeListBean {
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
             * An int, so a missing totalSize reads as 0, the same as an empty level.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        public static class ListBean {
            private String categoryId;
            private String categoryName;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
