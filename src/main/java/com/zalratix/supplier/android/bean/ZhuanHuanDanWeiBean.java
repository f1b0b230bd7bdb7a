/*
 * Gson maps code, message and result, where result holds a page count and the product's list of
 * units. Every unit field is text and keeps its JSON key name.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The conversion units of a product (conversionSearch), as "1 unitConvertsionName = conversionValue units".
 */
public class ZhuanHuanDanWeiBean {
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
             * Stays 0 when the key is missing.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        /** Kept inside other beans of a restocking order. */
        public static class ListBean {
            private String unitConversionId;
            private String unitConvertsionName;
            /**
             * Parse it before use: with conversionValue "12", 3 of that unit come to 3 × 12 = 36
             * base units. Nothing here checks that the text is a number.
             */
            private String conversionValue;

            public String getUnitConversionId() {
                return unitConversionId;
            }

            public String getUnitConvertsionName() {
                return unitConvertsionName;
            }

            public String getConversionValue() {
                return conversionValue;
            }
        }
    }
}
