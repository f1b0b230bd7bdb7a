/*
 * Holds the parsed spec list of one goods item: an envelope of code, message and result, and under
 * result a list of specs. Each spec has its item number, spec text, price and stock, all as
 * strings. Only price has a setter, so it alone can be overwritten after parsing.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * The specs of a goods item (wareSpecSearchByCode), each with its price and stock.
 */
public class GoodsListDetailGuiGeBean {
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
         * getList returns this field itself, so editing a row changes the bean. It is null when
         * the response has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String wareItem;
            private String specValue;
            private String price;
            private String stock;

            public String getWareItem() {
                return wareItem;
            }

            public String getSpecValue() {
                return specValue;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
