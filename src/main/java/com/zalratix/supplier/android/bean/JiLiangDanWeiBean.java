/*
 * Holds the parsed list of units of measure: an envelope of code, message and result. Under
 * result, page gives a total count and list gives the unit rows, each an id, a display name and a
 * status string. The status is returned as received; no check on it happens here.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * Units of measure (measureSearch); status "N" may not be chosen.
 */
public class JiLiangDanWeiBean {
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
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        public static class ListBean {
            private String id;
            private String measureChinese;
            private String status;

            public String getId() {
                return id;
            }

            public String getMeasureChinese() {
                return measureChinese;
            }

            /**
             * A status absent from the response reads as null, which equals no status string.
             */
            public String getStatus() {
                return status;
            }
        }
    }
}
