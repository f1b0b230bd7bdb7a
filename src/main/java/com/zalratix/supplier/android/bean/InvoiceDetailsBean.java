/*
 * Holds one invoice detail row as eight string properties with get and set pairs; nothing is
 * parsed, checked or derived, so quantities, price and subtotal are held as text, and a caller
 * doing arithmetic has to convert them first. subtotalNew is stored as given and is not computed
 * from price and quantity here.
 */
package com.zalratix.supplier.android.bean;

public class InvoiceDetailsBean {
    private String id;
    private String wareName;
    /**
     * invoiceQuantity and storageQuantity are independent values, and nothing in this class keeps
     * them equal.
     */
    private String invoiceQuantity;
    private String storageQuantity;
    private String stockNumber;
    private String prodCode;
    private String price;
    private String subtotalNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWareName() {
        return wareName;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public String getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public void setInvoiceQuantity(String invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    public String getStorageQuantity() {
        return storageQuantity;
    }

    public void setStorageQuantity(String storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubtotalNew() {
        return subtotalNew;
    }

    public void setSubtotalNew(String subtotalNew) {
        this.subtotalNew = subtotalNew;
    }
}
