package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-stockist-routes: the town whose beats and stockists are wanted.
 */
public class BeatStockistRequest {

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    public BeatStockistRequest() {
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }
}
