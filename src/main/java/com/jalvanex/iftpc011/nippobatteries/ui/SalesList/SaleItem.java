/*
 * Plain holder that Gson fills from the sales order list reply, one field per JSON key, with
 * getters and setters and no logic. It implements Serializable, so an instance can go into an
 * Intent extra or a Bundle whole. Every field is a primitive or a String, so default Java
 * serialization covers it with no further code.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sent sales order as the server lists it (api-salesorder-list): its header, shown in the
 * cancel list and carried to EditOrderActivity.
 */
public class SaleItem implements Serializable {

    /**
     * Primitive int, so a reply without so_id, or with it null, leaves 0, the same as a real id of
     * 0. This holds for every int field below and for totalAmount.
     */
    @SerializedName("so_id")
    @Expose
    private int soId;

    /**
     * Kept as text, while soId is an int; this class does not relate the two.
     */
    @SerializedName("so_number")
    @Expose
    private String soNumber;

    @SerializedName("sale_id")
    @Expose
    private String saleId;

    /**
     * Raw int code from the server; no meaning is attached to its values here.
     */
    @SerializedName("order_status")
    @Expose
    private int orderStatus;

    /**
     * Both dates stay as the server's strings, unparsed; comparing them here would be plain text
     * comparison.
     */
    @SerializedName("po_date")
    @Expose
    private String poDate;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * The route, region, town, state and stockist ids sit beside their names. A missing name is
     * null while a missing id is 0.
     */
    @SerializedName("route_id")
    @Expose
    private int routeId;

    @SerializedName("route_name")
    @Expose
    private String routeName;

    @SerializedName("reg_id")
    @Expose
    private int regId;

    @SerializedName("town_id")
    @Expose
    private int townId;

    @SerializedName("town_name")
    @Expose
    private String townName;

    @SerializedName("state_id")
    @Expose
    private int stateId;

    @SerializedName("stockist_id")
    @Expose
    private int stockistId;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    @SerializedName("outlet_id")
    @Expose
    private int outletId;

    @SerializedName("outlet_name")
    @Expose
    private String outletName;

    /**
     * Another int id: 0 when absent.
     */
    @SerializedName("outlet_type_id")
    @Expose
    private int outletTypeId;

    /**
     * Free text, null when the key is absent.
     */
    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * double rather than Double, so a missing total reads 0.0, the same as a real zero.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    /**
     * Coordinates stay strings; a caller that needs numbers must parse them and handle empty or
     * malformed text.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("address")
    @Expose
    private String address;

    public int getSoId() {
        return soId;
    }

    public void setSoId(int soId) {
        this.soId = soId;
    }

    public String getSoNumber() {
        return soNumber;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getStockistId() {
        return stockistId;
    }

    public void setStockistId(int stockistId) {
        this.stockistId = stockistId;
    }

    public String getStockistName() {
        return stockistName;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public int getOutletTypeId() {
        return outletTypeId;
    }

    public void setOutletTypeId(int outletTypeId) {
        this.outletTypeId = outletTypeId;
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

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns null when the reply had no latitude, so parse the value only after a null check.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
