/*
 * One product row of the in-shop form, serialized by Gson: product id, the product's spinner
 * position, and opening, closing, primary and secondary quantities. InShopItemListAdapter fills a
 * row from these values and writes them back on every edit, with primary mapped to the receiving
 * field and secondary to the sales field. Every field is an Integer that starts null, while the
 * adapter unboxes them when binding, so they need values before a row is shown.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InshopDetails {

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    public Integer getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(Integer productPosition) {
        this.productPosition = productPosition;
    }

    /**
     * Serialized as well, so the JSON carries the spinner index next to the product id.
     */
    @SerializedName("product_position")
    @Expose
    private Integer productPosition;
    @SerializedName("opening_quantity")
    @Expose
    private Integer openingQuantity;
    @SerializedName("closing_quantity")
    @Expose
    private Integer closingQuantity;
    @SerializedName("primary_quantity")
    @Expose
    private Integer primaryQuantity;
    @SerializedName("secondary_quantity")
    @Expose
    private Integer secondaryQuantity;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getOpeningQuantity() {
        return openingQuantity;
    }

    public void setOpeningQuantity(Integer openingQuantity) {
        this.openingQuantity = openingQuantity;
    }

    public Integer getClosingQuantity() {
        return closingQuantity;
    }

    public void setClosingQuantity(Integer closingQuantity) {
        this.closingQuantity = closingQuantity;
    }

    public Integer getPrimaryQuantity() {
        return primaryQuantity;
    }

    public void setPrimaryQuantity(Integer primaryQuantity) {
        this.primaryQuantity = primaryQuantity;
    }

    public Integer getSecondaryQuantity() {
        return secondaryQuantity;
    }

    public void setSecondaryQuantity(Integer secondaryQuantity) {
        this.secondaryQuantity = secondaryQuantity;
    }

}
