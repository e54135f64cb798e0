/*
 * Gson request body that callers only write: every field except insertType has just a setter, and
 * the nullable types let an unset field stay null, so a caller sends only what it sets.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocation;

/**
 * Body of the day start/end call (api-insert-start) and of the location update (api-update-gps).
 * insertType "update" marks an end or an update of today's entry; a start leaves it unset.
 */
public class AttRequest {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * The location is a nested GeoLocation object, written as a JSON object under geo_location.
     */
    @SerializedName("geo_location")
    @Expose
    private GeoLocation geoLocation;

    /**
     * Integer rather than int, so a request that never sets a status leaves it null instead of
     * sending 0.
     */
    @SerializedName("att_status")
    @Expose
    private Integer attStatus;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("insert_type")
    @Expose
    private String insertType;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setAttStatus(Integer attStatus) {
        this.attStatus = attStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * This is the only getter, so insertType is the one value that can be checked on a built
     * request.
     */
    public String getInsertType() {
        return insertType;
    }

    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }
}
