/*
 * Holds one town record. Gson copies each annotated JSON key into its field, and because the class
 * extends RealmObject the object can be persisted in Realm. stateId links a town to its State.
 * Both sides use Integer, so they compare directly. Most of the remaining ids and audit fields are
 * kept as strings.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A town of the master data (api-all-datas), stored in Realm for the town pickers.
 */
public class TownList extends RealmObject {

    /**
     * townId is the value TownRequest-driven lists and StockistList.townId are compared on. It is
     * boxed, so it can be null when the key is missing.
     */
    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("town_code")
    @Expose
    private String townCode;

    @SerializedName("town_name")
    @Expose
    private String townName;

    /**
     * An Integer, the same type as State.stateId and TownRequest.stateId. That makes it the field
     * to filter on when listing a state's towns.
     */
    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    /**
     * The audit fields (creator, updater and both timestamps) are kept as the server's strings and
     * are never parsed.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("updated_by")
    @Expose
    private String updatedBy;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    /**
     * deleteStatus is raw text, so any check on it has to be a string comparison.
     */
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;

    /**
     * These ids are strings here, unlike State, which stores org_id and the related ids as
     * Integers.
     */
    @SerializedName("org_id")
    @Expose
    private String orgId;

    @SerializedName("cmpy_id")
    @Expose
    private String cmpyId;

    @SerializedName("loc_id")
    @Expose
    private String locId;

    /**
     * Gson and Realm create instances through this public no-argument constructor.
     */
    public TownList() {
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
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
}
