/*
 * Wraps one date string as the JSON body {"date": ...}; nothing here parses or checks the format,
 * so the caller supplies it in the form the server reads.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-my-sale-list and api-purchase-closing-list: the day asked for.
 */
public class SaleListRequest {

    @SerializedName("date")
    @Expose
    private String date;

    public SaleListRequest() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
