/*
 * Boxed Doubles, so a coordinate can be left null when no fix has been set.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A latitude/longitude pair sent inside the attendance and GPS requests.
 */
public class GeoLocation {

    /**
     * Null until setLatitude runs. With Gson's defaults a null field is left out of the JSON.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    /**
     * Gson uses this no-arg constructor when it builds the object.
     */
    public GeoLocation() {
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
