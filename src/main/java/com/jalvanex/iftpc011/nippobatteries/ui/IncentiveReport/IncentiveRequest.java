package com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-incentivereport: the day (yyyy-MM-dd) the report is for.
 */
public class IncentiveRequest {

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
