/*
 * Holds one distributor record as the server's JSON sends it. Gson binds each annotated key to its
 * field, and because the class extends RealmObject the same object can be written to Realm. Only
 * awdId and townId are numeric. Every other id, including stateId and regionId, arrives as a
 * string. Matching stockists against State or TownList records, whose stateId is an Integer,
 * therefore needs a conversion. The fields are reached only through the plain getters and setters.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A stockist (distributor) of the master data (api-all-datas), stored in Realm for the distributor
 * pickers.
 */
public class StockistList extends RealmObject {

    /**
     * awdId is a boxed Integer, so it is null when the key is missing. The field has no
     * primary-key annotation, so Realm does not enforce that it is unique.
     */
    @SerializedName("awd_id")
    @Expose
    private Integer awdId;

    /**
     * region holds a name as text, next to the separate regionId string further down. This class
     * does nothing to keep the two consistent.
     */
    @SerializedName("region")
    @Expose
    private String region;

    /**
     * townId is an Integer, the same type as TownList.townId. The two can therefore be compared
     * with equals without any conversion.
     */
    @SerializedName("town_id")
    @Expose
    private Integer townId;

    /**
     * vendorId is text even though it is an id. Leading zeros or codes that are not digits are
     * kept exactly as sent.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    @SerializedName("bp_code")
    @Expose
    private String bpCode;

    @SerializedName("bp_name")
    @Expose
    private String bpName;

    @SerializedName("contact_person")
    @Expose
    private String contactPerson;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The mobile, telephone, contact mobile and telephone1 numbers are four independent strings.
     * None is derived from another, and none is checked or normalised here.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    /**
     * The GST and PAN numbers are stored as raw text, with no format check in this class.
     */
    @SerializedName("gst_no")
    @Expose
    private String gstNo;

    @SerializedName("pan_no")
    @Expose
    private String panNo;

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * activeStatus and deleteStatus are raw strings, so any filter on them compares text values
     * rather than booleans.
     */
    @SerializedName("active_status")
    @Expose
    private String activeStatus;

    @SerializedName("contact_mobile")
    @Expose
    private String contactMobile;

    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;

    /**
     * The joining and last-working dates stay as the server's strings and are not parsed.
     */
    @SerializedName("joining_date")
    @Expose
    private String joiningDate;

    @SerializedName("last_wrkng_date")
    @Expose
    private String lastWrkngDate;

    @SerializedName("location_code")
    @Expose
    private String locationCode;

    @SerializedName("telephone1")
    @Expose
    private String telephone1;

    @SerializedName("branch_id")
    @Expose
    private String branchId;

    /**
     * created_by is a String here but an Integer in State. Code that handles both kinds of record
     * must not assume one type for this key.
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
     * orgId, cmpyId and locId are strings here, while State declares the same keys as Integer.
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
     * stateId is text here. To match it against State.stateId or TownList.stateId, convert one
     * side, for example with Integer.parseInt. That call throws on null or on any value that is
     * not a number.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;

    @SerializedName("region_id")
    @Expose
    private String regionId;

    /**
     * Gson and Realm create instances through this public no-argument constructor.
     */
    public StockistList() {
    }

    public Integer getAwdId() {
        return awdId;
    }

    public void setAwdId(Integer awdId) {
        this.awdId = awdId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getBpCode() {
        return bpCode;
    }

    public void setBpCode(String bpCode) {
        this.bpCode = bpCode;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getLastWrkngDate() {
        return lastWrkngDate;
    }

    public void setLastWrkngDate(String lastWrkngDate) {
        this.lastWrkngDate = lastWrkngDate;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getTelephone1() {
        return telephone1;
    }

    public void setTelephone1(String telephone1) {
        this.telephone1 = telephone1;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
