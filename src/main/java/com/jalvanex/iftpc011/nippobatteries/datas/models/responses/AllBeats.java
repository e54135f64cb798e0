/*
 * Maps one beat from the JSON into a Realm object holding an id, a name and the beat's outlets as
 * a nested RealmList of AllOutlets, so parsing and storing follow the JSON nesting.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Beat (route) of an allotted stockist (StockistsAlloted.allBeats), with its outlets.
 */
public class AllBeats extends RealmObject {

    /**
     * A missing beat_id reads as 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("beat_id")
    @Expose
    private int beatId;

    @SerializedName("beat_name")
    @Expose
    private String beatName;

    @SerializedName("all_outlets")
    @Expose
    private RealmList<AllOutlets> allOutlets;

    public AllBeats() {
    }

    public int getBeatId() {
        return beatId;
    }

    public void setBeatId(int beatId) {
        this.beatId = beatId;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    /**
     * May return null when the JSON had no all_outlets key.
     */
    public RealmList<AllOutlets> getAllOutlets() {
        return allOutlets;
    }

    public void setAllOutlets(RealmList<AllOutlets> allOutlets) {
        this.allOutlets = allOutlets;
    }
}
