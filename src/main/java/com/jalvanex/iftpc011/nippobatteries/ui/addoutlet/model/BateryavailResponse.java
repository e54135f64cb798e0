/*
 * Wrapper for a JSON object whose bateryavail array Gson turns into a list of Bateryavail items.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BateryavailResponse {

    /**
     * Remains null when the response has no bateryavail key, so readers should check before
     * iterating.
     */
    @SerializedName("bateryavail")
    @Expose
    private List<Bateryavail> bateryavail = null;

    public List<Bateryavail> getBateryavail() {
        return bateryavail;
    }

    public void setBateryavail(List<Bateryavail> bateryavail) {
        this.bateryavail = bateryavail;
    }

}
