/*
 * Holds one page of stock as parsed: code, message and result, where page gives the total count
 * and list gives the rows. Each row has the product name and number, the available stock, the
 * sales volume, the unit and the warehouse. All are kept as received and are read-only after
 * parsing.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * One page of the stock list: per goods item its stock, sales and warehouse.
 */
public class KuCunListBean {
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
             * An int count, so a missing totalSize reads as 0 and looks the same as an empty list.
             */
            private int totalSize;

            public int getTotalSize() {
                return totalSize;
            }
        }

        public static class ListBean {
            private String productName;
            private String productNumber;
            /**
             * Quantities are Strings, so a caller that sums or compares them must parse them
             * itself. A missing value is null, not 0.
             */
            private String availableStockQuantity;
            private String salesVolume;
            private String unitName;
            private String warehouseName;

            public String getProductName() {
                return productName;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public String getAvailableStockQuantity() {
                return availableStockQuantity;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getWarehouseName() {
                return warehouseName;
            }
        }
    }
}
