/*
 * Holds one beat both as Gson reads it from JSON and as Realm stores it, since the class extends
 * RealmObject. Every field pairs @SerializedName, which gives its JSON key, with @Expose. The
 * public no-argument constructor and the plain getters and setters are all that Realm and Gson
 * need to build and read an instance.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A beat (route) of the master data (api-all-datas), stored in Realm for the beat pickers.
 */
public class BeatList extends RealmObject {

    /**
     * This is Integer rather than int, so a beat_id that is absent or null in the JSON stays null
     * instead of becoming 0.
     */
    @SerializedName("beat_id")
    @Expose
    private Integer beatId;

    @SerializedName("beat_name")
    @Expose
    private String beatName;

    /**
     * The town key is numeric like beatId, whereas state_id and the other location ids below are
     * read as strings.
     */
    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("beat_code")
    @Expose
    private String beatCode;

    @SerializedName("beat_description")
    @Expose
    private String beatDescription;

    /**
     * This is also a nullable Integer; unboxing a null from getEmployeeId into an int throws
     * NullPointerException.
     */
    @SerializedName("employee_id")
    @Expose
    private Integer employeeId;

    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("updated_by")
    @Expose
    private String updatedBy;

    /**
     * Created and updated times are kept as the raw JSON strings, and nothing in this class parses
     * them or checks their format.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    /**
     * The delete status is kept as text exactly as received, not as a boolean or a number.
     */
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;

    @SerializedName("org_id")
    @Expose
    private String orgId;

    @SerializedName("cmpy_id")
    @Expose
    private String cmpyId;

    @SerializedName("loc_id")
    @Expose
    private String locId;

    @SerializedName("region_id")
    @Expose
    private String regionId;

    /**
     * The state id is a String here, while DailyActivityidDetails holds state ids as int, so
     * matching the two needs a conversion first.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;

    /**
     * Realm requires this public no-argument constructor for RealmObject subclasses, and Gson can
     * use it before filling the fields.
     */
    public BeatList() {
    }

    /**
     * Returns null when the reply had no beat_id.
     */
    public Integer getBeatId() {
        return beatId;
    }

    public void setBeatId(Integer beatId) {
        this.beatId = beatId;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getBeatCode() {
        return beatCode;
    }

    public void setBeatCode(String beatCode) {
        this.beatCode = beatCode;
    }

    public String getBeatDescription() {
        return beatDescription;
    }

    public void setBeatDescription(String beatDescription) {
        this.beatDescription = beatDescription;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCmpyId() {
        return cmpyId;
    }

    public void setCmpyId(String cmpyId) {
        this.cmpyId = cmpyId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
