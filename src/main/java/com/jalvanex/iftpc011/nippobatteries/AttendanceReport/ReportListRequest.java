package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the attendance report calls: the date alone for the list (api-attendance-report), the
 * date and an employee id for one employee's detail (api-attendance-detail).
 */
public class ReportListRequest {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("id")
    @Expose
    private String id;

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }
}
