/*
 * Gson target for one entry of DayWiseResponse.dayWise, read through plain accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the day-wise sales summary: the date (yyyy-MM-dd), that day's orders and their total.
 */
public class DayWise {

    /**
     * Kept as the server's text; nothing here parses the date.
     */
    @SerializedName("date_checked")
    @Expose
    private String dateChecked;

    /**
     * Null if the key is missing, while an empty JSON array gives an empty list.
     */
    @SerializedName("every_day_sales_lists")
    @Expose
    private List<EveryDayList> everyDaySalesLists;

    /**
     * Boxed Double: it is null when the key is absent or null in the JSON, so unboxing it into a
     * double throws NullPointerException.
     */
    @SerializedName("product_report_amount")
    @Expose
    private Double productReportAmount;

    public DayWise() {
    }

    public String getDateChecked() {
        return dateChecked;
    }

    public void setDateChecked(String dateChecked) {
        this.dateChecked = dateChecked;
    }

    public List<EveryDayList> getEveryDaySalesLists() {
        return everyDaySalesLists;
    }

    public void setEveryDaySalesLists(List<EveryDayList> everyDaySalesLists) {
        this.everyDaySalesLists = everyDaySalesLists;
    }

    public Double getProductReportAmount() {
        return productReportAmount;
    }

    public void setProductReportAmount(Double productReportAmount) {
        this.productReportAmount = productReportAmount;
    }
}
