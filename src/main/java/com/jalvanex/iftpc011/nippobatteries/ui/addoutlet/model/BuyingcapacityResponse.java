/*
 * Wrapper whose batterycapacity JSON array is read by Gson into Buyingcapacity items.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyingcapacityResponse {
    /**
     * The JSON key is batterycapacity and is null when that key is absent.
     */
    @SerializedName("batterycapacity")
    @Expose
    private List<Buyingcapacity> batterycapacity = null;

    public List<Buyingcapacity> getBatterycapacity() {
        return batterycapacity;
    }

    public void setBatterycapacity(List<Buyingcapacity> batterycapacity) {
        this.batterycapacity = batterycapacity;
    }
}
