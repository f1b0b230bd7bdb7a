/*
 * Gson maps code, message and result, where result pairs a page count with the list of
 * qualifications. Each ListBean is Serializable, so a whole record can ride in an Intent extra.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The supplier's qualifications (supplierSearch/qualificationSearch); thumbnail is a path on the image server.
 */
public class ZiZhiListBean {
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

        /**
         * With no serialVersionUID declared, Java derives one from the class shape; all six fields
         * are Strings, so serialization needs nothing more.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String issuingAgency;
            private String issueDate;
            /**
             * issueDate and term are plain text; nothing here parses or compares them.
             */
            private String term;
            /**
             * Only the path is stored here; the image server's address is one of the login values
             * that SaveLoginMsgUtils keeps under Word.supplierImgServer.
             */
            private String thumbnail;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIssuingAgency() {
                return issuingAgency;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getTerm() {
                return term;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
