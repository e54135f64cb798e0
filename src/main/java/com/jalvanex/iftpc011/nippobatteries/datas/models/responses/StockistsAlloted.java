/*
 * Realm row for one allotted stockist as the server sends it, with its beats nested as a RealmList
 * of AllBeats that Realm stores as linked objects.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stockist allotted to the user in a town (AllAlloted.stockistsAlloted), with its beats.
 */
public class StockistsAlloted extends RealmObject {

    /**
     * No primary key is declared, so Realm keeps two rows with the same awdId side by side instead
     * of merging them.
     */
    @SerializedName("awd_id")
    @Expose
    private int awdId;

    @SerializedName("bp_name")
    @Expose
    private String bpName;

    /**
     * Held as text while awdId is a number; the two are separate fields, and neither is derived
     * from the other.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    @SerializedName("all_beats")
    @Expose
    private RealmList<AllBeats> allBeats;

    public StockistsAlloted() {
    }

    public int getAwdId() {
        return awdId;
    }

    public void setAwdId(int awdId) {
        this.awdId = awdId;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public RealmList<AllBeats> getAllBeats() {
        return allBeats;
    }

    public void setAllBeats(RealmList<AllBeats> allBeats) {
        this.allBeats = allBeats;
    }
}
