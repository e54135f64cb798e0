/*
 * Collects one sales order for Gson. It holds header fields for the order number, status, dates,
 * territory and party ids, reason, remarks, location and total, plus the order lines as ItemLists
 * under the key items. Every numeric field is boxed, so anything left unset stays null and Gson's
 * default settings omit it from the JSON rather than send 0. The class only holds values set
 * through its setters and computes or validates nothing.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of api-sale-items (and api-edit-sale-items): one sales order with its lines, built from the
 * sales screen or from a stored SalseOrders row.
 */
public class SaleOrderRequest {

    @SerializedName("so_number")
    @Expose
    private String soNumber;

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * poDate and createdOn are plain strings, so their date format is whatever the caller writes.
     */
    @SerializedName("po_date")
    @Expose
    private String poDate;

    @SerializedName("route_id")
    @Expose
    private Integer routeId;

    @SerializedName("reg_id")
    @Expose
    private Integer regId;

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;

    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    /**
     * reason and remarks are separate free-text fields, and nothing here requires either one.
     */
    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Not summed from items: with lines of 250.0 and 150.0, the body carries 400.0 only if the
     * caller adds them and sets it.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    /**
     * Serialized element by element through ItemLists' own mapping; a null list drops the items
     * key altogether.
     */
    @SerializedName("items")
    @Expose
    private List<ItemLists> items;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * Coordinates travel as text, so their precision is whatever the caller's conversion to a
     * string kept.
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

    @SerializedName("outlet_type_id")
    @Expose
    private Integer outletTypeId;

    public SaleOrderRequest() {
    }

    public String getSoNumber() {
        return soNumber;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the same stored list, or null when setItems was never called.
     */
    public List<ItemLists> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, so lines added to that list later still appear
     * when the request is serialized.
     */
    public void setItems(List<ItemLists> items) {
        this.items = items;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getOutletTypeId() {
        return outletTypeId;
    }

    public void setOutletTypeId(Integer outletTypeId) {
        this.outletTypeId = outletTypeId;
    }
}
