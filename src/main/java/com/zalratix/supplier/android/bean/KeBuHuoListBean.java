/*
 * Holds a page of goods for a restock order in three levels: the result with its page count and
 * list, each goods item, and each spec row. A goods item is a form (code, unit, name, brand,
 * category, spec) plus its spec rows. The result sits on top of whatever CodeBean declares. A spec
 * row holds what came in the response and three values set later: a quantity, a price and a chosen
 * conversion unit. The row object is therefore both read data and edit state.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

/**
 * Goods with their specs, for a restock order (wareSearch/wareSearchForSpecApp and
 * wareSearchForSpecOrderMobile). The quantity, price and conversion unit of a spec are filled in
 * on the screen.
 */
public class KeBuHuoListBean extends CodeBean {
    private ResultBean result;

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
            /**
             * This is a page count, not a row count as in the other list beans. It is an int, so a
             * missing value reads as 0.
             */
            private int totalPages;

            public int getTotalPages() {
                return totalPages;
            }
        }

        /** One goods item (form) and its specs (list). */
        public static class ListBeanX {
            private FormBean form;
            private List<ListBean> list;

            public FormBean getForm() {
                return form;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This code is a field of the goods form, not of the response envelope.
             */
            public static class FormBean {
                private String code;
                private String unitId;
                private String unitName;
                private String wareName;
                private String brandName;
                private String categoryName;
                private String productSpec;

                public String getCode() {
                    return code;
                }

                public String getUnitId() {
                    return unitId;
                }

                public String getUnitName() {
                    return unitName;
                }

                public String getWareName() {
                    return wareName;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public String getProductSpec() {
                    return productSpec;
                }
            }

            /** One spec of the goods item. */
            public static class ListBean {
                private String wareItem;
                /**
                 * Named specvalue, unlike the specValue field of the other spec beans; its getter
                 * is getSpecvalue.
                 */
                private String specvalue;
                private String goodsUnitName;
                private String goodsParentId;
                private String price;
                private String purchaseQuantityNew;
                /**
                 * Holds a reference to the chosen conversion-unit row, and null means none is
                 * chosen. The setter stores the given object itself, so later changes to that row
                 * show here.
                 */
                private ZhuanHuanDanWeiBean.ResultBean.ListBean zhuanHuanDanWeiListBean;

                public String getWareItem() {
                    return wareItem;
                }

                public String getSpecvalue() {
                    return specvalue;
                }

                public String getGoodsUnitName() {
                    return goodsUnitName;
                }

                public String getGoodsParentId() {
                    return goodsParentId;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPurchaseQuantityNew() {
                    return purchaseQuantityNew;
                }

                /**
                 * purchaseQuantityNew and price are Strings stored as given, with no parsing or
                 * range check here. An empty or non-numeric value is kept as is.
                 */
                public void setPurchaseQuantityNew(String purchaseQuantityNew) {
                    this.purchaseQuantityNew = purchaseQuantityNew;
                }

                public ZhuanHuanDanWeiBean.ResultBean.ListBean getZhuanHuanDanWeiListBean() {
                    return zhuanHuanDanWeiListBean;
                }

                public void setZhuanHuanDanWeiListBean(ZhuanHuanDanWeiBean.ResultBean.ListBean zhuanHuanDanWeiListBean) {
                    this.zhuanHuanDanWeiListBean = zhuanHuanDanWeiListBean;
                }
            }
        }
    }
}
