/*
 * Holds the parsed stock-in documents in three levels. The first is the envelope (code, message,
 * result). The second is the documents (ListBeanX), each a form with its stock-in and order
 * numbers plus its goods lines. The third is the goods lines themselves. A line carries its id,
 * product name and info, code, quantity, unit, total and price, plus two mutable fields:
 * stockNumber and select, which records whether the line is picked. Lines are Serializable so they
 * can travel in an Intent or Bundle.
 */
package com.zalratix.supplier.android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stock-in documents whose goods lines can still be invoiced.
 */
public class InvoiceRegisterListBean {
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
        private List<ListBeanX> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class PageBean {
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        public static class ListBeanX {
            private FormBean form;
            /**
             * Declared as ArrayList though the getter returns List. The getter hands back this
             * same list, so removing or reordering lines through it changes the document held
             * here.
             */
            private ArrayList<ListBean> list;

            public FormBean getForm() {
                return form;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class FormBean {
                private String stockNumber;
                private String orderNumber;

                public String getStockNumber() {
                    return stockNumber;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }
            }

            /** One goods line; kept in sets by identity, so it has no value equality. */
            public static class ListBean implements Serializable {
                private String id;
                private String prodName;
                private String productInformation;
                private String prodCode;
                private String storageQuantity;
                private String comUnitName;
                private String totalAmount;
                private String price;
                private String stockNumber;
                /**
                 * select is a primitive boolean, so every line starts unselected (false) until
                 * setSelect(true) is called. Lines built from a new response start false again, so
                 * earlier picks do not carry over.
                 */
                private boolean select;

                public String getId() {
                    return id;
                }

                public String getProdName() {
                    return prodName;
                }

                public String getProductInformation() {
                    return productInformation;
                }

                public String getProdCode() {
                    return prodCode;
                }

                public String getStorageQuantity() {
                    return storageQuantity;
                }

                public String getComUnitName() {
                    return comUnitName;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public String getPrice() {
                    return price;
                }

                public String getStockNumber() {
                    return stockNumber;
                }

                /**
                 * Besides select, stockNumber is the only line field with a setter, so a caller
                 * can give a line the stock-in number of the form above it. A line has no link
                 * back to its form.
                 */
                public void setStockNumber(String stockNumber) {
                    this.stockNumber = stockNumber;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
