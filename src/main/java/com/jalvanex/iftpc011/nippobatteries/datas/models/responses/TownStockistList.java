/*
 * Plain Gson object for one sub stockist; it is not a RealmObject, so it lives only in memory for
 * as long as the response that holds it.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sub stockist the user keeps purchase closing for (PurCloMaintainResponse.stockists).
 */
public class TownStockistList {

    /**
     * 0 when the reply has no stockist_id, since Gson leaves the primitive at its default.
     */
    @SerializedName("stockist_id")
    @Expose
    private int stockistId;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    public TownStockistList() {
    }

    public int getStockistId() {
        return stockistId;
    }

    public void setStockistId(int stockistId) {
        this.stockistId = stockistId;
    }

    public String getStockistName() {
        return stockistName;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }
}
