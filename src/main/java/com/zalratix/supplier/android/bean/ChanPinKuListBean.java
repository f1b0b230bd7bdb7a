/*
 * Read-only holder for product-library items: a status code and message, and a result with one
 * list of items. There is no page total.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * Product-library items of a category that a supplier may sell (prodBaseCanUseQuery).
 */
public class ChanPinKuListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * This code belongs to the item and is separate from the answer's own code field.
             */
            private String code;
            private String wareName;
            /**
             * synUuid and id are separate Strings, and neither is derived from the other here.
             */
            private String synUuid;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getWareName() {
                return wareName;
            }

            public String getSynUuid() {
                return synUuid;
            }
        }
    }
}
