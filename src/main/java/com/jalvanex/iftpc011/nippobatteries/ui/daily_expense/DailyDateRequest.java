package com.jalvanex.iftpc011.nippobatteries.ui.daily_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-export-expense: the month of the expense report (yyyy-MM) and the file type wanted
 * ("xlsx" or "pdf").
 */
public class DailyDateRequest {

    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("type")
    @Expose
    private String type;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
