/*
 * Holds the parsed answer for one goods item: a code and a message, and a result whose form
 * carries the item's category, brand and unit, its name, its spec and its description. A caller
 * reads it top-down: getResult(), then getForm(), then the field getters. Any level can be null
 * when the response leaves it out, because no constructor or setter here fills anything.
 */
package com.zalratix.supplier.android.bean;

/**
 * A goods item's details (wareInfo).
 */
public class GoodsListDetailBean {
    /**
     * No field in this file has a setter, so each keeps its default (null) unless it is filled
     * reflectively from the response.
     */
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
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        /**
         * Ids and names come in pairs (categoryId/categoryName, brandId/brandName,
         * unitId/unitName). The getters return them as received, with no check that a pair agrees.
         */
        public static class FormBean {
            private String categoryId;
            private String categoryName;
            private String wareName;
            private String productSpec;
            private String brandId;
            private String brandName;
            private String unitId;
            private String unitName;
            private String description;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getWareName() {
                return wareName;
            }

            public String getProductSpec() {
                return productSpec;
            }

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
