/*
 * Holds one page of messages as parsed: code and message, and a result where page gives a total
 * count and list gives the messages. Each message has a title, content, status and create time,
 * all as strings. The envelope's message field is the response text, separate from the message
 * rows.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * A page of messages (commonMessageSearch), as the message tabs read it.
 */
public class MessageListBean {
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

        /** One message; status "N" unread, "Y" read. */
        public static class ListBean {
            private String title;
            private String content;
            /**
             * A missing status reads as null, which matches neither status value.
             */
            private String status;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
