/*
 * Read-only holder for an answer with several dictionaries: status code and message, and a result
 * with seven lists that share one entry type. Each entry has a value and a dictName, both Strings.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * Several dictionaries at once (systemSearch/dictSearchMoreByType), one list per dictType asked for.
 */
public class AllTypeListBean {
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
         * The getters keep the underscores of the field names. A list that was never set stays
         * null, so check each one before iterating.
         */
        private List<ListBean> base_data_type;
        private List<ListBean> base_data_condition;
        private List<ListBean> base_data_payment;
        private List<ListBean> base_data_method;
        private List<ListBean> base_data_industry;
        private List<ListBean> base_data_tax;
        private List<ListBean> base_data_comodity;

        public List<ListBean> getBase_data_type() {
            return base_data_type;
        }

        public List<ListBean> getBase_data_condition() {
            return base_data_condition;
        }

        public List<ListBean> getBase_data_payment() {
            return base_data_payment;
        }

        public List<ListBean> getBase_data_method() {
            return base_data_method;
        }

        public List<ListBean> getBase_data_industry() {
            return base_data_industry;
        }

        public List<ListBean> getBase_data_tax() {
            return base_data_tax;
        }

        public List<ListBean> getBase_data_comodity() {
            return base_data_comodity;
        }

        public static class ListBean {
            /**
             * Nothing here checks that values are unique within a list.
             */
            private String value;
            private String dictName;

            public String getValue() {
                return value;
            }

            public String getDictName() {
                return dictName;
            }
        }
    }
}
