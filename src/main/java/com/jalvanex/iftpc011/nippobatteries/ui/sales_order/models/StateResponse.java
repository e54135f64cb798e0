/*
 * Gson fills the list from the "state" array of the reply. If the key is absent, the list stays
 * null, so check it before iterating.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-state: the states.
 */
public class StateResponse {

    @SerializedName("state")
    @Expose
    private List<State> state;

    public StateResponse() {
    }

    public List<State> getState() {
        return state;
    }

    public void setState(List<State> state) {
        this.state = state;
    }
}
