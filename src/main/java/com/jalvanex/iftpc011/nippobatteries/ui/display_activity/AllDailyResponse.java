package com.jalvanex.iftpc011.nippobatteries.ui.display_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-daily-activity-list: the day route plans stored on the server.
 */
public class AllDailyResponse {

    @SerializedName("list")
    @Expose
    private List<AllDailyActivity> list;

    public AllDailyResponse() {
    }

    public List<AllDailyActivity> getList() {
        return list;
    }
}
