/*
 * Read-only holder for a region answer: a status code and message, and a result with one list of
 * regions, each an id and a localName. There is no page total.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The regions under one parent (supplierSearch/selectRegion); parent "0" gives the provinces.
 */
public class AreaBean {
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
        /**
         * A reference that stays null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String localName;

            public String getId() {
                return id;
            }

            public String getLocalName() {
                return localName;
            }
        }
    }
}
