/*
 * Carries the beat and stockist arrays of one JSON reply, which Gson fills under the keys given in
 * @SerializedName.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-stockist-routes: the beats and stockists of the requested town.
 */
public class BeatStockistResponse {

    /**
     * The field has no initializer, so this list stays null when its key is missing; the same
     * holds for stockist.
     */
    @SerializedName("beat")
    @Expose
    private List<BeatList> beat;

    @SerializedName("stockist")
    @Expose
    private List<StockistList> stockist;

    public BeatStockistResponse() {
    }

    public List<BeatList> getBeat() {
        return beat;
    }

    public void setBeat(List<BeatList> beat) {
        this.beat = beat;
    }

    public List<StockistList> getStockist() {
        return stockist;
    }

    public void setStockist(List<StockistList> stockist) {
        this.stockist = stockist;
    }
}
