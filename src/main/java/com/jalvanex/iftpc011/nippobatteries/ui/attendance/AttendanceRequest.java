/*
 * Write-only Gson request body: it has setters but no getters, so its values are read only when
 * Gson serializes it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the other-than-market-work call (api-other-market-work): the state and town worked in,
 * the location, and the reason and remarks.
 */
public class AttendanceRequest {

    /**
     * The ids are Integer, so an unset state or town stays null rather than 0.
     */
    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("town_id")
    @Expose
    private Integer town_id;

    /**
     * Latitude and longitude are strings here, so they go into the JSON quoted, unlike a numeric
     * field.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setTown_id(Integer town_id) {
        this.town_id = town_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
