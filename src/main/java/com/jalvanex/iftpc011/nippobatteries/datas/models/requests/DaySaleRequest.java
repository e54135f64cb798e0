package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the day-wise summary calls (api-day-sale-list, api-day-order-summary, api-day-summary-pdf,
 * api-no-order-summary, api-purchase-order-summary, api-leave-list): the day, or the first and last
 * day, asked for.
 */
public class DaySaleRequest {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    public DaySaleRequest() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
