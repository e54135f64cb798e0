/*
 * Describes the JSON body of one purchase order: header fields, delivery and location strings, and
 * the order lines as a list of PurchaseItemLists. It is a plain Java object, not a Realm object,
 * so it lives only in memory and is filled through setters before being serialized. Every field
 * carries @Expose and a @SerializedName, so the JSON keys are the snake_case names, and no field
 * is dropped even by a Gson set to serialize only exposed fields.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of api-insertpo: one purchase order with its lines.
 */
public class PurchaseOrderReq {

    /**
     * Kept as a String, so the number is sent exactly as set, e.g. "PO-12" stays text.
     */
    @SerializedName("po_number")
    @Expose
    private String poNumber;

    /**
     * Boxed Double. With Gson's default settings a null total is left out of the body rather than
     * written as null.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    /**
     * A plain List of Realm line objects. Gson writes each line through the keys declared in
     * PurchaseItemLists.
     */
    @SerializedName("items")
    @Expose
    private List<PurchaseItemLists> items;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("po_date")
    @Expose
    private String poDate;

    /**
     * dev_date is a separate string beside po_date. Both are sent as set, with no date parsing in
     * this class.
     */
    @SerializedName("dev_date")
    @Expose
    private String devDate;

    @SerializedName("distributor_name")
    @Expose
    private String distributorName;

    @SerializedName("supplier_name")
    @Expose
    private String supplierName;

    @SerializedName("cash_type")
    @Expose
    private String cashType;

    /**
     * Both ids are boxed, so a default Gson leaves an unset id out of the body instead of sending
     * 0.
     */
    @SerializedName("supplier_id")
    @Expose
    private Integer supplierId;

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * Latitude and longitude are strings, so the coordinates go out in whatever text form the
     * caller set.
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

    /**
     * Boxed like the other ids, so it can be left unset.
     */
    @SerializedName("outlet_type_id")
    @Expose
    private Integer outletTypeId;

    /**
     * Gson creates instances through this no-argument constructor when reading JSON.
     */
    public PurchaseOrderReq() {
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<PurchaseItemLists> getItems() {
        return items;
    }

    public void setItems(List<PurchaseItemLists> items) {
        this.items = items;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getDevDate() {
        return devDate;
    }

    public void setDevDate(String devDate) {
        this.devDate = devDate;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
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
