/*
 * Maps one display name from the JSON into a Realm object holding a numeric id and its text.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Display name of the master data (a kind of outlet display).
 */
public class AllDisplayNames extends RealmObject {

    /**
     * A primitive int, so a missing display_name_id reads as 0 instead of null.
     */
    @SerializedName("display_name_id")
    @Expose
    private int displayNameId;

    /**
     * Stays null when display_name is missing from the reply.
     */
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public AllDisplayNames() {
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    public void setDisplayNameId(int displayNameId) {
        this.displayNameId = displayNameId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
