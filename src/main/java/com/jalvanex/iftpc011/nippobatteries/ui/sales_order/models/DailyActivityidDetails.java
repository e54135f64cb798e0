/*
 * Holds a message and four ids that Gson reads from JSON under the keys in @SerializedName, with
 * plain getters and setters.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-daily-activity-details: the state, town, beat and distributor of today's route plan
 * (0 when none is planned) and a message.
 */
public class DailyActivityidDetails {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The ids are primitive int, so a missing or null key leaves 0 rather than null, which is the
     * same value the pick-list adapters treat as no selection.
     */
    @SerializedName("state_id")
    @Expose
    private int stateId;

    @SerializedName("town_id")
    @Expose
    private int townId;

    @SerializedName("beat_id")
    @Expose
    private int beatId;

    /**
     * A value under any of these int keys that is not a number makes Gson fail the whole parse.
     */
    @SerializedName("disti_id")
    @Expose
    private int distiId;

    public DailyActivityidDetails() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public int getBeatId() {
        return beatId;
    }

    public void setBeatId(int beatId) {
        this.beatId = beatId;
    }

    public int getDistiId() {
        return distiId;
    }

    public void setDistiId(int distiId) {
        this.distiId = distiId;
    }
}
