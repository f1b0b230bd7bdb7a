/*
 * Read-only holder for one item's details: a status code and message, and a result whose single
 * form holds the category, name and unit. The category and unit each come as an id and a name.
 */
package com.zalratix.supplier.android.bean;

/**
 * A product-library item's details (searchWareProdByUuid).
 */
public class GoodsDetailBean {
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
         * The details sit one level down in form, so reading them takes getResult().getForm(), and
         * either step may return null.
         */
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        public static class FormBean {
            /**
             * categoryId and unitId are Strings, each paired with its name.
             */
            private String categoryId;
            private String categoryName;
            private String wareName;
            private String unitId;
            private String unitName;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getWareName() {
                return wareName;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
