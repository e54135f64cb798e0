/*
 * Gson-mapped entry with the same two keys as Bateryavail, battery_id and baterry_name, used for
 * buying-capacity lists.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buyingcapacity {

    @SerializedName("baterry_name")
    @Expose
    private String baterryName;
    /**
     * An Integer, so a missing battery_id leaves it null.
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
