package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-geo-update and, as a list, api-all-gps: one GPS fix with the battery level and whether
 * tracking is still on. DatabaseHandler buffers these offline.
 */
public class GeoLocationRequest {

    @SerializedName("geo_location")
    @Expose
    private GeoLocation geoLocation;

    @SerializedName("tracking")
    @Expose
    private boolean tracking;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("battery")
    @Expose
    private int battery;

    public GeoLocationRequest() {
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
