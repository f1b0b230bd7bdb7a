/*
 * Holds the spec list of a product-library item as parsed: code and message, then a result with a
 * total count and the spec rows. Each row has its item number, spec text, price and stock. Price
 * and stock have setters, so a row can carry values typed in later. The rows are Serializable,
 * which lets a row be put into a Bundle whole.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The specs of a product-library item (prodSpecSearch); price and stock are filled in when adding.
 */
public class GuiGeListBean {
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

        /** Handed to GuiGeFragment in its arguments. */
        public static class ListBean implements Serializable {
            /**
             * Every field is a String, which is Serializable. A field of a non-serializable type
             * added here would make serializing the row throw NotSerializableException.
             */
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

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
