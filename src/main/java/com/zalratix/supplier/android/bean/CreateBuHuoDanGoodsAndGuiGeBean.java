/*
 * Pairs one goods entry with the list of its spec entries so both travel as one object; the
 * setters store the given references directly, and each field stays null until it is set.
 */
package com.zalratix.supplier.android.bean;

import java.util.List;

public class CreateBuHuoDanGoodsAndGuiGeBean {
    private List<GoodsListDetailGuiGeBean.ResultBean.ListBean> guiGeList; //货品规格型号列表
    private GoodsListBean.ResultBean.ListBean goodsBean; //货品对象

    public List<GoodsListDetailGuiGeBean.ResultBean.ListBean> getGuiGeList() {
        return guiGeList;
    }

    public void setGuiGeList(List<GoodsListDetailGuiGeBean.ResultBean.ListBean> guiGeList) {
        this.guiGeList = guiGeList;
    }

    public GoodsListBean.ResultBean.ListBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsListBean.ResultBean.ListBean goodsBean) {
        this.goodsBean = goodsBean;
    }
}
