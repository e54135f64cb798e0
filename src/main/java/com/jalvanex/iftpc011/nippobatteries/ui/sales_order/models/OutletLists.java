/*
 * Holds one outlet as Gson maps it from JSON and as Realm persists it through RealmObject. Each
 * field has @SerializedName for its JSON key together with @Expose. The outlet and route ids are
 * nullable Integer, the other ids and the contact details are strings, and discount is a primitive
 * double. The only code is the public no-argument constructor and plain getters and setters, and
 * none of them checks the values.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An outlet of the master data (api-all-datas), or one added from the app, stored in Realm for the
 * outlet pickers.
 */
public class OutletLists extends RealmObject {

    /**
     * This is a nullable Integer, so an outlet without outlet_id in the JSON keeps null here, and
     * unboxing getOutletId to int would throw.
     */
    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    /**
     * route_id is numeric like outlet_id, unlike stockist_id and city_id below, which are read as
     * strings.
     */
    @SerializedName("route_id")
    @Expose
    private Integer routeId;

    /**
     * The outlet date is kept as the raw string, and nothing here parses it.
     */
    @SerializedName("outlet_date")
    @Expose
    private String outletDate;

    @SerializedName("product_id")
    @Expose
    private String productId;

    /**
     * This id is a String, so comparing it with an int id, such as an adapter's selectedId, needs
     * a conversion first.
     */
    @SerializedName("stockist_id")
    @Expose
    private String stockistId;

    @SerializedName("city_id")
    @Expose
    private String cityId;

    @SerializedName("proprietor_name")
    @Expose
    private String proprietorName;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    @SerializedName("email_id")
    @Expose
    private String emailId;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The battery availability is stored as text as received rather than as a boolean.
     */
    @SerializedName("battery_available")
    @Expose
    private String batteryAvailable;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    /**
     * The pin code is text rather than a number, so it keeps any leading zeros.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("sub_group")
    @Expose
    private String subGroup;

    /**
     * PAN and GST numbers are kept as given, and no format is checked here.
     */
    @SerializedName("pan")
    @Expose
    private String pan;

    @SerializedName("gst")
    @Expose
    private String gst;

    /**
     * As a string, the mobile number keeps leading zeros and a plus sign, which a numeric type
     * would lose.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    @SerializedName("updated_by")
    @Expose
    private String updatedBy;

    /**
     * The audit fields hold the strings from the JSON unchanged.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("created_by")
    @Expose
    private String createdBy;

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
     * As in BeatList, the state id is a String, while DailyActivityidDetails uses int.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;

    /**
     * This is a primitive double, so a missing or null discount leaves 0.0 and the outlet reads as
     * having no discount unless the JSON gives one.
     */
    @SerializedName("discount")
    @Expose
    private double discount;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public OutletLists() {
    }

    /**
     * Returns null when the record was built without an outlet id.
     */
    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getOutletDate() {
        return outletDate;
    }

    public void setOutletDate(String outletDate) {
        this.outletDate = outletDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStockistId() {
        return stockistId;
    }

    public void setStockistId(String stockistId) {
        this.stockistId = stockistId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBatteryAvailable() {
        return batteryAvailable;
    }

    public void setBatteryAvailable(String batteryAvailable) {
        this.batteryAvailable = batteryAvailable;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getSubGroup() {
        return subGroup;
    }

    public void setSubGroup(String subGroup) {
        this.subGroup = subGroup;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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

    /**
     * Never returns null; 0.0 stands for both an explicit zero and an absent value, and callers
     * cannot tell the two apart.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
