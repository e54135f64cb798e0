/*
 * Realm entity that Gson can also fill from JSON or write to JSON. Each field's @SerializedName
 * gives its JSON key, while Realm stores the column under the Java field name. priKey is the
 * primary key, so Realm keeps one row per value, and the order's lines hang off it as a RealmList
 * of AllPurchaseItem. Apart from the no-arg constructor that Realm needs, the methods are plain
 * accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Purchase order saved on the device by PurchaseRequestActivity.localdb, keyed by priKey (the
 * highest stored key plus one).
 */
public class AllPurchaseOreder extends RealmObject {

    /**
     * If a second object with an existing priKey is copied with copyToRealm, it fails with a
     * primary key violation, while copyToRealmOrUpdate replaces the stored row instead.
     */
    @PrimaryKey
    @SerializedName("pri_key")
    @Expose
    private int priKey;

    /**
     * Primitive field: a reply without total_amount leaves 0.0, not null.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    /**
     * On an unmanaged instance this stays null until it is set or filled from JSON.
     */
    @SerializedName("items")
    @Expose
    private RealmList<AllPurchaseItem> items;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Dates are kept as text in whatever format the caller writes, and nothing here parses them.
     */
    @SerializedName("po_date")
    @Expose
    private String poDate;

    @SerializedName("dev_date")
    @Expose
    private String devDate;

    @SerializedName("supplier_name")
    @Expose
    private String supplierName;

    /**
     * supplierId, stockistId and outletTypeId are primitives, so a missing key reads as 0.
     */
    @SerializedName("supplier_id")
    @Expose
    private int supplierId;

    @SerializedName("stockist_id")
    @Expose
    private int stockistId;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("outlet_type_id")
    @Expose
    private int outletTypeId;

    public AllPurchaseOreder() {
    }

    public int getPriKey() {
        return priKey;
    }

    public void setPriKey(int priKey) {
        this.priKey = priKey;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public RealmList<AllPurchaseItem> getItems() {
        return items;
    }

    public void setItems(RealmList<AllPurchaseItem> items) {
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

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getStockistId() {
        return stockistId;
    }

    public void setStockistId(int stockistId) {
        this.stockistId = stockistId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getOutletTypeId() {
        return outletTypeId;
    }

    public void setOutletTypeId(int outletTypeId) {
        this.outletTypeId = outletTypeId;
    }
}
