/*
 * Gson writes stateId under "state_id". With Gson's default settings a null field is left out, so
 * an unset stateId sends a body without that key.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-town-list: the state whose towns are wanted.
 */
public class TownRequest {

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    public TownRequest() {
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
