package com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-closing-details: the sub stockist and the month (yyyy-MM) whose purchase closing
 * lines are asked for.
 */
public class ClosingRequest {

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;
    @SerializedName("month_year")
    @Expose
    private String monthYear;

    public ClosingRequest() {
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }
}
