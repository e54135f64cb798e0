/*
 * Holds one locally stored header in Realm with beat, disti, state and town IDs. It also names the
 * JSON key that Gson reads or writes for each field. Each accessor reads or writes one field with
 * no checks, so null is accepted everywhere.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalSalesHeader extends RealmObject {
    @SerializedName("pri_key")
    @Expose
    @PrimaryKey
    private Integer PriKey;

    @SerializedName("beat_id")
    @Expose
    private Integer beatId;

    @SerializedName("disti_id")
    @Expose
    private Integer distiId;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    public Integer getPriKey() {
        return PriKey;
    }

    public void setPriKey(Integer priKey) {
        this.PriKey = priKey;
    }

    public Integer getBeatId() {
        return beatId;
    }

    public void setBeatId(Integer beatId) {
        this.beatId = beatId;
    }

    public Integer getDistiId() {
        return distiId;
    }

    public void setDistiId(Integer distiId) {
        this.distiId = distiId;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
