/*
 * Read-only holder that inherits code and message from CodeBean and adds two lists of dictionary
 * entries.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The delivery conditions and payment methods offered for a restock order (dictionary types
 * base_data_condition and base_data_method).
 */
public class CreateBuHuoDanFangShiBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Both lists use the same entry class, and each stays null if never set.
         */
        private List<BaseDataMethodBean> base_data_condition;
        private List<BaseDataMethodBean> base_data_method;

        public List<BaseDataMethodBean> getBase_data_condition() {
            return base_data_condition;
        }

        public List<BaseDataMethodBean> getBase_data_method() {
            return base_data_method;
        }

        /** One dictionary entry. */
        public static class BaseDataMethodBean {
            private String dictName;

            public String getDictName() {
                return dictName;
            }
        }
    }
}
