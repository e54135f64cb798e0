/*
 * Realm model of one other-work entry, also serialised with Gson under the snake_case names given
 * in @SerializedName; only fields marked @Expose take part when Gson is set to require it. Realm
 * needs the public no-argument constructor.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.other_work;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A day's other-than-market work entry, stored in Realm and sent to api-other-market-work while
 * onlineStatus is 0. priKey is the next free number (max + 1).
 */
public class OtherWorkLocal extends RealmObject {

    /**
     * Unique key of the row in Realm; a second object with the same value cannot be inserted as a
     * new row.
     */
    @PrimaryKey
    @SerializedName("pri_key")
    @Expose
    private Integer priKey;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("town_id")
    @Expose
    private Integer town_id;

    /**
     * Latitude and longitude are kept as text, not numbers.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Kept as text; the offline list sorts on this string, descending.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The offline list shows 1 as uploaded and any other value as pending.
     */
    @SerializedName("online_status")
    @Expose
    private Integer onlineStatus;

    public OtherWorkLocal() {
    }

    public Integer getPriKey() {
        return priKey;
    }

    public void setPriKey(Integer priKey) {
        this.priKey = priKey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getTown_id() {
        return town_id;
    }

    public void setTown_id(Integer town_id) {
        this.town_id = town_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
