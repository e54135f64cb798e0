package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-day-summary: one page of the day-wise sales summary and where it stands among the
 * pages.
 */
public class DayWiseResponse {

    @SerializedName("day_wise")
    @Expose
    private List<DayWise> dayWise;

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public DayWiseResponse() {
    }

    public List<DayWise> getDayWise() {
        return dayWise;
    }

    public void setDayWise(List<DayWise> dayWise) {
        this.dayWise = dayWise;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
