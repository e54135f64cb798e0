package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-purchase-closing-list: the sub stockists the user keeps purchase closing for.
 */
public class PurCloMaintainResponse {

    @SerializedName("stockists")
    @Expose
    private List<TownStockistList> stockists;

    public PurCloMaintainResponse() {
    }

    public List<TownStockistList> getStockists() {
        return stockists;
    }

    public void setStockists(List<TownStockistList> stockists) {
        this.stockists = stockists;
    }
}
