/*
 * Gson-mapped item holding a battery id and name, read from the JSON keys battery_id and
 * baterry_name.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bateryavail {

    @SerializedName("baterry_name")
    @Expose
    private String baterryName;
    /**
     * An Integer, so it stays null when the key is absent rather than defaulting to 0.
     */
    @SerializedName("battery_id")
    @Expose
    private Integer batteryId;

    public Integer getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(Integer batteryId) {
        this.batteryId = batteryId;
    }

    public String getBaterryName() {
        return baterryName;
    }

    public void setBaterryName(String baterryName) {
        this.baterryName = baterryName;
    }

}
