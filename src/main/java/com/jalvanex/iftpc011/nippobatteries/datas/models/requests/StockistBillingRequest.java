/*
 * Gathers one billing submission for Gson. It holds the sub-stockist and billing type, an optional
 * block of town, super-stockist and vendor ids, the month, a total, and the product lines as
 * ReturnProducts. Boxed fields left unset stay null and drop out of the JSON under Gson's
 * defaults, so the super-stockist block can simply be left unset.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of api-insert-purchase-closing: a sub-stockist's purchases for a month, billed directly or
 * through a super stockist (then with its town and vendor id).
 */
public class StockistBillingRequest {

    @SerializedName("sub_stockist_id")
    @Expose
    private Integer subStockistId;

    /**
     * Free text; no set of allowed values is checked here.
     */
    @SerializedName("billing_type")
    @Expose
    private String billingType;

    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("super_stockist_id")
    @Expose
    private Integer superStockistId;

    /**
     * Unlike the other ids, held as a String and sent as a JSON string.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    @SerializedName("month_year")
    @Expose
    private String monthYear;

    /**
     * Not computed from items; the caller keeps it equal to the sum of the lines' totals.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    @SerializedName("items")
    @Expose
    private List<ReturnProducts> items;

    public StockistBillingRequest() {
    }

    public Integer getSubStockistId() {
        return subStockistId;
    }

    public void setSubStockistId(Integer subStockistId) {
        this.subStockistId = subStockistId;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getSuperStockistId() {
        return superStockistId;
    }

    public void setSuperStockistId(Integer superStockistId) {
        this.superStockistId = superStockistId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ReturnProducts> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, so later edits to that list reach the serialized body.
     */
    public void setItems(List<ReturnProducts> items) {
        this.items = items;
    }
}
