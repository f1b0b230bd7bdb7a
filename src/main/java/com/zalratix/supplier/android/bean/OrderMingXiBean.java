/*
 * Gson fills this tree from the answer: result holds list, and each ListBean is one goods line
 * whose values all stay text, quantity included. The fields have no setters, so they are set only
 * by reflection. Each field name must equal its JSON key exactly, or that value stays null.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods lines of one order (purchaseSearch/purchaseDetailSearch).
 */
public class OrderMingXiBean extends CodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        // null when the answer has no result object, so check it before calling getList().
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One goods line; the list travels to OrderPrintActivity in an Intent. */
        public static class ListBean implements Serializable {
            private String wareItem;
            private String productInformation;
            private String purchaseQuantity;
            private String comUnitName;
            private String prodUcName;

            public String getWareItem() {
                return wareItem;
            }

            public String getProductInformation() {
                return productInformation;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public String getComUnitName() {
                return comUnitName;
            }

            public String getProdUcName() {
                return prodUcName;
            }
        }
    }
}
