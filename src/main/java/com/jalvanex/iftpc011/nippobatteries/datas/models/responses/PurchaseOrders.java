/*
 * Realm entity that Gson can also read from JSON or write to JSON. @SerializedName gives each JSON
 * key, while Realm names each column after the Java field. poId is the primary key, and the order
 * lines are stored as a RealmList of PurchaseItemLists, which must therefore be a Realm model too.
 * The three status ints, the supplier and stockist ids and totalAmount are primitives, so unset
 * ones read as 0, and the other methods are accessors. Adding, removing or renaming a field
 * changes the Realm schema, which devices holding old data can open only after a migration or with
 * a configuration that discards the database.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseItemLists;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Purchase order kept on the device until it is sent (online_status 0, then 1). poId is the
 * highest stored id plus one; poNumber and saleId take the server's number once sent.
 */
public class PurchaseOrders extends RealmObject {

    /**
     * Copying a second object with the same poId through copyToRealm fails, while
     * copyToRealmOrUpdate overwrites the stored order, lines included.
     */
    @PrimaryKey
    @SerializedName("po_id")
    @Expose
    private int poId;

    /**
     * poNumber and saleId are Strings, so whatever the server returns is kept as text, and both
     * are null until set.
     */
    @SerializedName("po_number")
    @Expose
    private String poNumber;

    @SerializedName("sale_id")
    @Expose
    private String saleId;

    /**
     * Primitive int, so an order created without setting it starts at 0.
     */
    @SerializedName("online_status")
    @Expose
    private int online_status;

    @SerializedName("distributor_name")
    @Expose
    private String distributorName;

    /**
     * Stored as given; this class does not recompute it from the items.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    /**
     * On an unmanaged instance this is null until set, and copying the order into Realm copies the
     * list elements with it.
     */
    @SerializedName("items")
    @Expose
    private RealmList<PurchaseItemLists> items;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("po_date")
    @Expose
    private String poDate;

    @SerializedName("dev_date")
    @Expose
    private String devDate;

    @SerializedName("supplier_name")
    @Expose
    private String supplierName;

    @SerializedName("supplier_id")
    @Expose
    private int supplierId;

    @SerializedName("stockist_id")
    @Expose
    private int stockistId;

    /**
     * cashType is free text, and no set of allowed values is enforced here.
     */
    @SerializedName("cash_type")
    @Expose
    private String cashType;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("outlet_type_id")
    @Expose
    private int outletTypeId;

    /**
     * disStatus and recivedStatus are plain ints that default to 0, and nothing here limits them
     * to particular values.
     */
    @SerializedName("dis_status")
    @Expose
    private int disStatus;

    @SerializedName("recived_status")
    @Expose
    private int recivedStatus;

    /**
     * Coordinates are held as text, so callers must parse them before any numeric use, and they
     * are null until set.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * address is separate text and is not derived from latitude and longitude here.
     */
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Realm requires this public no-argument constructor, and Gson also calls it before filling
     * the fields.
     */
    public PurchaseOrders() {
    }

    public int getPoId() {
        return poId;
    }

    public void setPoId(int poId) {
        this.poId = poId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public RealmList<PurchaseItemLists> getItems() {
        return items;
    }

    public void setItems(RealmList<PurchaseItemLists> items) {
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

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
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

    public int getDisStatus() {
        return disStatus;
    }

    public void setDisStatus(int disStatus) {
        this.disStatus = disStatus;
    }

    public int getRecivedStatus() {
        return recivedStatus;
    }

    public void setRecivedStatus(int recivedStatus) {
        this.recivedStatus = recivedStatus;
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
}
