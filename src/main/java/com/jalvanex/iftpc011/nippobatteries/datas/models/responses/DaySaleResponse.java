/*
 * Gson target for a reply whose every_day_sales_lists array becomes the list of EveryDayList
 * orders.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-day-sale-list and api-day-order-summary: the day's sales orders.
 */
public class DaySaleResponse {

    /**
     * Null when the reply has no every_day_sales_lists key, so callers must check before
     * iterating.
     */
    @SerializedName("every_day_sales_lists")
    @Expose
    private List<EveryDayList> everyDaySalesLists;

    public DaySaleResponse() {
    }

    public List<EveryDayList> getEveryDaySalesLists() {
        return everyDaySalesLists;
    }

    public void setEveryDaySalesLists(List<EveryDayList> everyDaySalesLists) {
        this.everyDaySalesLists = everyDaySalesLists;
    }
}
