/*
 * Read-only holder for a single-dictionary answer: a status code and message, and a result with a
 * page total and a list of entries, each a dictName and a value. The entry class has the same
 * fields as AllTypeListBean's but is a separate class, so the two cannot be used in place of each
 * other.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The entries of one dictionary (systemSearch/dictSearchByType).
 */
public class BaseMsgTypeBean {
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
            private String dictName;
            private String value;

            public String getDictName() {
                return dictName;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
