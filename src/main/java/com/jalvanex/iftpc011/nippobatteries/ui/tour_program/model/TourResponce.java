package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-tour-plan-action-list: one user's tour plan for a month, its approval state and
 * the work types a day can take.
 */
public class TourResponce {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("tours")
    @Expose
    private List<ActualTours> tours = null;

    @SerializedName("tour_types")
    @Expose
    private List<TourType> tourTypes = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ActualTours> getTours() {
        return tours;
    }

    public void setTours(List<ActualTours> tours) {
        this.tours = tours;
    }

    public List<TourType> getTourTypes() {
        return tourTypes;
    }

    public void setTourTypes(List<TourType> tourTypes) {
        this.tourTypes = tourTypes;
    }
}
