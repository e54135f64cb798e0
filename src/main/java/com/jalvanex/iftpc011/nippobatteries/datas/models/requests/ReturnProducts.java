/*
 * Carries one product line of a request body as a Gson bean. Callers fill it through the setters,
 * and Gson writes each field under the snake_case key named in its SerializedName, for instance
 * inside StockistBillingRequest.items.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One returned product line of an outlet or stockist return (OutletReturnRequest.items,
 * StockistReturnRequest.items); productPosition is the row's place in the product picker.
 */
public class ReturnProducts {

    /**
     * A primitive int, so an unset position is written as 0. The boxed fields below stay null
     * instead, and Gson's default settings leave null fields out of the JSON.
     */
    @SerializedName("product_position")
    @Expose
    private int productPosition;

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * Nothing here multiplies quantity by price: a line of 3 at 120.0 carries a total of 360.0
     * only if the caller sets it.
     */
    @SerializedName("total")
    @Expose
    private Double total;

    public ReturnProducts() {
    }

    public int getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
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

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
