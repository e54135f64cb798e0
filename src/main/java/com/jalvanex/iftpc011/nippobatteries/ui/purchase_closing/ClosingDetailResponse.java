/*
 * Plain Gson model: each field is filled from the JSON key named in its SerializedName, and the
 * boxed Integer and Double stay null when the reply leaves a key out.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchase closing line of a sub stockist's month, as api-closing-details returns it (the
 * reply is a top-level array of these).
 */
public class ClosingDetailResponse {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * Taken as sent by the server; nothing here derives it from quantity.
     */
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    @SerializedName("super_stockist_name")
    @Expose
    private String superStockistName;

    /**
     * Gives Gson a no-argument constructor to build instances with before it sets the fields.
     */
    public ClosingDetailResponse() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public String getSuperStockistName() {
        return superStockistName;
    }

    public void setSuperStockistName(String superStockistName) {
        this.superStockistName = superStockistName;
    }
}
