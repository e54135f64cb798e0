package com.jalvanex.iftpc011.nippobatteries.ui.display_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day route plan as the server lists it: the date, the beat (town) and the distributor.
 */
public class AllDailyActivity {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("town_name")
    @Expose
    private String townName;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    public String getDate() {
        return date;
    }

    public String getTownName() {
        return townName;
    }

    public String getStockistName() {
        return stockistName;
    }
}
