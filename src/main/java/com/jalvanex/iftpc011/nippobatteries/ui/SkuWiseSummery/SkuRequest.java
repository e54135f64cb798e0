package com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-po-sku-report: the day (yyyy-MM-dd) whose ordered quantities are wanted.
 */
public class SkuRequest {

    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
