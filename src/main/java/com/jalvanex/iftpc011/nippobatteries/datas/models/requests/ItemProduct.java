/*
 * A plain Gson model with no logic. Every quantity is a boxed Integer that stays null until set or
 * parsed.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of the day's stock (api-opening-stock, api-daily-stock-insert): its primary, opening
 * and closing quantities, from which NippoEngine.getSecondaryAmount works out the secondary quantity.
 */
public class ItemProduct {

    /**
     * Null until set or parsed, because it is boxed.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    /**
     * primary, opening and closing are boxed. Any sum over them has to check for null, since
     * unboxing null throws a NullPointerException.
     */
    @SerializedName("primary")
    @Expose
    private Integer primary;

    @SerializedName("opening")
    @Expose
    private Integer opening;

    /**
     * Holds whatever value was set or received. Nothing here checks it against opening or primary.
     */
    @SerializedName("closing")
    @Expose
    private Integer closing;

    /**
     * Gson builds instances through this no-arg constructor.
     */
    public ItemProduct() {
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

    public Integer getPrimary() {
        return primary;
    }

    public void setPrimary(Integer primary) {
        this.primary = primary;
    }

    public Integer getOpening() {
        return opening;
    }

    public void setOpening(Integer opening) {
        this.opening = opening;
    }

    public Integer getClosing() {
        return closing;
    }

    public void setClosing(Integer closing) {
        this.closing = closing;
    }
}
