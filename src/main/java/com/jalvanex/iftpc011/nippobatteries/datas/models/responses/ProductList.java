/*
 * Gson target for one product line. Every numeric field is boxed, so each can be null on its own
 * when the server omits it. The type is shared by EveryDayList.productList and
 * OutletCompletionReponse.products, so changing a field or its key affects both reports.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product line of a reported order (EveryDayList) or of a completion report: quantity ordered and
 * delivered, price, scheme percentage, additional amount and gst percentage.
 */
public class ProductList {

    @SerializedName("product_name")
    @Expose
    private String productName;

    /**
     * quantity and delivered are separate counts, and nothing here keeps delivered at or below
     * quantity.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * Stored as sent; this class computes no discount or tax from price, schemeValue,
     * additionalAmount or gst.
     */
    @SerializedName("scheme_value")
    @Expose
    private Double schemeValue;

    @SerializedName("delivered")
    @Expose
    private Integer delivered;

    @SerializedName("additional_amount")
    @Expose
    private Double additionalAmount;

    /**
     * Null when absent, so arithmetic with it must check for null before unboxing.
     */
    @SerializedName("gst")
    @Expose
    private Double gst;

    public ProductList() {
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getSchemeValue() {
        return schemeValue;
    }

    public void setSchemeValue(Double schemeValue) {
        this.schemeValue = schemeValue;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Double getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(Double additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }
}
