/*
 * Read-only holder for a goods item's pictures: a status code and message, and a result with a
 * page total and rows, each a sortNo and an imagePath1.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The pictures of a goods item (albumSearch); sortNo "1" to "5" is the picture slot.
 */
public class GoodsDetailPicBean {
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
            /**
             * sortNo is a String, so a slot is matched by text, for example "1".equals(sortNo),
             * not by number. Nothing here sorts the rows.
             */
            private String sortNo;
            private String imagePath1;

            public String getSortNo() {
                return sortNo;
            }

            public String getImagePath1() {
                return imagePath1;
            }
        }
    }
}
