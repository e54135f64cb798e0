/*
 * Maps one product sub-group from the JSON into a Realm object. It holds its own id and name, the
 * groupId of the product group it sits under, and company, location, organisation and audit
 * fields.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Product sub-group of the master data, inside the group groupId. The stored list holds a
 * "--Select--" row, which the sales screen reads first.
 */
public class AllProductSubcategory extends RealmObject {

    /**
     * The id that products point to through AllProducts.productSubGroupId; both are Integer, so
     * match them with equals, not ==.
     */
    @SerializedName("subgroup_id")
    @Expose
    private Integer subgroupId;

    @SerializedName("subgroup_name")
    @Expose
    private String subgroupName;

    /**
     * Links to AllProductCategory.groupId by value only. No Realm relation enforces that the group
     * exists, so a sub-group can name a group that is not stored.
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    /**
     * Primitive ints: missing keys read as 0.
     */
    @SerializedName("cmpy_id")
    @Expose
    private int cmpyId;

    @SerializedName("created_by")
    @Expose
    private int createdBy;

    /**
     * Kept as the raw string from the reply.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("loc_id")
    @Expose
    private int locId;

    @SerializedName("org_id")
    @Expose
    private int orgId;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    public AllProductSubcategory() {
    }

    public Integer getSubgroupId() {
        return subgroupId;
    }

    public void setSubgroupId(Integer subgroupId) {
        this.subgroupId = subgroupId;
    }

    public String getSubgroupName() {
        return subgroupName;
    }

    public void setSubgroupName(String subgroupName) {
        this.subgroupName = subgroupName;
    }

    /**
     * Returns null when group_id was absent, so filtering by group must guard against it: calling
     * equals on a null Integer throws NullPointerException, while Objects.equals does not.
     */
    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public int getCmpyId() {
        return cmpyId;
    }

    public void setCmpyId(int cmpyId) {
        this.cmpyId = cmpyId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getLocId() {
        return locId;
    }

    public void setLocId(int locId) {
        this.locId = locId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}
