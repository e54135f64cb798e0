/*
 * Gson fills the list from the reply's "town" array. The list is null if the key is missing. The
 * TownList elements it creates are unmanaged and stay outside Realm until copied in.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-town-list: the towns of the requested state.
 */
public class TownResponse {

    @SerializedName("town")
    @Expose
    private List<TownList> town;

    public TownResponse() {
    }

    public List<TownList> getTown() {
        return town;
    }

    public void setTown(List<TownList> town) {
        this.town = town;
    }
}
