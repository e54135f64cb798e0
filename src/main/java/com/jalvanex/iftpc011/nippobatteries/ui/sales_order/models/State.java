/*
 * Holds one state record from the server's master data. Gson copies each JSON key named in a
 * @SerializedName annotation into the matching field. Because the class extends RealmObject, the
 * same instance can also be written to Realm. Other code reads and writes the fields only through
 * the plain getters and setters, and Realm needs that access path for managed objects.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A state of the master data (api-all-datas, api-state), stored in Realm for the state pickers.
 */
public class State extends RealmObject {

    /**
     * This is a boxed Integer, so a missing or null "state_id" leaves it null rather than 0. Check
     * for null before unboxing or comparing it with ==.
     */
    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("state_name")
    @Expose
    private String stateName;

    @SerializedName("short_name")
    @Expose
    private String shortName;

    @SerializedName("zone_name")
    @Expose
    private String zoneName;

    @SerializedName("region_id")
    @Expose
    private Integer regionId;

    /**
     * "active" is stored exactly as the server sends it. Nothing here turns it into a boolean, so
     * any check on it has to compare strings.
     */
    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    /**
     * Both timestamps arrive as strings and stay that way; nothing in this class parses them into
     * dates.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("last_updated_by")
    @Expose
    private Integer lastUpdatedBy;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * The org, company and location ids are boxed Integers here. StockistList and TownList keep
     * the same keys as strings, so comparing ids across these classes needs a conversion.
     */
    @SerializedName("org_id")
    @Expose
    private Integer orgId;

    @SerializedName("company_id")
    @Expose
    private Integer companyId;

    @SerializedName("location_id")
    @Expose
    private Integer locationId;

    /**
     * Gson and Realm both build instances through this public no-argument constructor and then
     * fill the fields.
     */
    public State() {
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Integer lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }
}
