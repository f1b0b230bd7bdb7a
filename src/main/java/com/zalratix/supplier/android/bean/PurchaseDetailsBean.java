/*
 * Holds one purchase order line as string properties with get and set pairs and no logic of its
 * own; every value, including prices, quantities and the conversion value, is text, so any
 * arithmetic needs the caller to parse it first.
 */
package com.zalratix.supplier.android.bean;

/**
 * 采购订单明细-bean
 */
public class PurchaseDetailsBean {
    private String wareItem;
    private String productInformation;
    /**
     * notTaxPrice and priceNew are separate fields; neither is derived from the other in this
     * class.
     */
    private String notTaxPrice;
    /**
     * comUnitId and comUnitName are set independently, so nothing here keeps the name in step with
     * the id; the same holds for prodUcId and prodUcName.
     */
    private String comUnitId;
    private String comUnitName;
    private String prodUcId;
    private String prodUcName;
    /**
     * Stored as given; this class never applies it to purchaseQuantityNew or priceNew.
     */
    private String conversionValue;
    private String purchaseQuantityNew;
    private String priceNew;
    private String unitConversionName;

    public String getUnitConversionName() {
        return unitConversionName;
    }

    public void setUnitConversionName(String unitConversionName) {
        this.unitConversionName = unitConversionName;
    }

    public String getPurchaseQuantityNew() {
        return purchaseQuantityNew;
    }

    public void setPurchaseQuantityNew(String purchaseQuantityNew) {
        this.purchaseQuantityNew = purchaseQuantityNew;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public String getComUnitName() {
        return comUnitName;
    }

    public void setComUnitName(String comUnitName) {
        this.comUnitName = comUnitName;
    }

    public String getWareItem() {
        return wareItem;
    }

    public void setWareItem(String wareItem) {
        this.wareItem = wareItem;
    }

    public String getComUnitId() {
        return comUnitId;
    }

    public void setComUnitId(String comUnitId) {
        this.comUnitId = comUnitId;
    }

    public String getProdUcName() {
        return prodUcName;
    }

    public void setProdUcName(String prodUcName) {
        this.prodUcName = prodUcName;
    }

    public String getProdUcId() {
        return prodUcId;
    }

    public void setProdUcId(String prodUcId) {
        this.prodUcId = prodUcId;
    }

    public String getConversionValue() {
        return conversionValue;
    }

    public void setConversionValue(String conversionValue) {
        this.conversionValue = conversionValue;
    }

    public String getProductInformation() {
        return productInformation;
    }

    public void setProductInformation(String productInformation) {
        this.productInformation = productInformation;
    }

    public String getNotTaxPrice() {
        return notTaxPrice;
    }

    public void setNotTaxPrice(String notTaxPrice) {
        this.notTaxPrice = notTaxPrice;
    }
}
