/*
 * Holds one record stored in Realm and read from or written to JSON by Gson, using the field names
 * in the SerializedName annotations. Realm uses id as the primary key, so two stored records
 * cannot share an id. Expose marks every field for Gson when Gson is set to include only exposed
 * fields.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TpPostRequest extends RealmObject {

    /**
     * A primitive int that defaults to 0, so a record whose id is never set is stored under id 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * The Integer fields can stay null, which the primitive id cannot.
     */
    @SerializedName("online_status")
    @Expose
    private Integer onlineStatus;

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;

    /**
     * Maps to the JSON key "date" while the getter and setter use the name dates.
     */
    @SerializedName("date")
    @Expose
    private String dates;

    @SerializedName("town_name")
    @Expose
    private String townName;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    /**
     * Coordinates are kept as strings, so nothing here parses or range-checks them.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored
     * records.
     */
    public TpPostRequest(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getStockistName() {
        return stockistName;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Stores whatever string is passed as status, whatever its parameter name suggests.
     */
    public void setStatus(String pending) {
        this.status = pending;
    }
}
