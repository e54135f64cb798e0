/*
 * Gson request body whose fields are all reference types (Integer, Double, String, List), so a
 * field a caller never sets stays null instead of defaulting to 0. Getters and setters only read
 * and write the fields, and the same object is serialized for whichever of the three calls it is
 * passed to.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of api-insert-outlet (a new outlet), api-edit-outlet (changes to a stored outlet) and
 * api-review-outlet (the questionnaire answers of an outlet). Each caller fills only its own
 * fields; the others stay null and are left out of the JSON.
 */
public class OutletRequest {

    /**
     * Boxed so it can be left null when no outlet id applies; a primitive int would always send a
     * number.
     */
    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    @SerializedName("store_address")
    @Expose
    private String storeAddress;

    @SerializedName("proprietor_name")
    @Expose
    private String proprietorName;

    /**
     * The mobile number, pincode, GST and PAN are kept as text, so leading zeros and letters
     * survive as typed.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("email_id")
    @Expose
    private String emailId;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("gst")
    @Expose
    private String gst;

    @SerializedName("pan_no")
    @Expose
    private String panNo;

    /**
     * Category, state, town, district and route are sent as ids, not names, and each stays null
     * until set.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    /**
     * The field keeps the name state_id, matching its getState_id and setState_id accessors.
     */
    @SerializedName("state_id")
    @Expose
    private Integer state_id;

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("dist_id")
    @Expose
    private Integer distId;

    @SerializedName("route_id")
    @Expose
    private Integer routeId;

    /**
     * Latitude and longitude are Double so they can be absent; when set, they go into the JSON as
     * numbers.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("types")
    @Expose
    private String types;

    /**
     * The questionnaire fields, each a FieldModel, are sent as the field_list JSON array.
     */
    @SerializedName("field_list")
    @Expose
    private List<FieldModel> fieldList;

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getState_id() {
        return state_id;
    }

    public void setState_id(Integer state_id) {
        this.state_id = state_id;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getDistId() {
        return distId;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    /**
     * May return null when no latitude was set; unboxing that into a double would throw a
     * NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Takes a primitive double that is boxed when stored, so this setter cannot put the field back
     * to null.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Boxes the value the same way as setLatitude: once set, longitude cannot be cleared through
     * this setter.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    /**
     * Returns the held list itself, so changes made through it show up in the body that is sent.
     */
    public List<FieldModel> getFieldList() {
        return fieldList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change this request
     * too.
     */
    public void setFieldList(List<FieldModel> fieldList) {
        this.fieldList = fieldList;
    }
}
