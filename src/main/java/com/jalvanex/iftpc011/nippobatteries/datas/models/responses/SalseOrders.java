/*
 * Realm-stored, Gson-mapped record of one sales order: each field pairs a Java name with the JSON
 * key the server uses, and the order lines hang off it as a RealmList of ItemLists. Numeric fields
 * are Java primitives, so a key missing from the JSON, or a value never set, reads as 0, while the
 * String fields read as null. Once Realm manages the object, its setters write to the database and
 * must run inside a write transaction on the thread that owns the Realm, and its getters read the
 * stored values.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Sales order kept on the device until it is sent (online_status 0, then 1). soId is the highest
 * stored id plus one; soNumber and saleId take the server's number once sent. regId is the sale type
 * (1 general sales, 2 van sale), routeId the beat.
 */
public class SalseOrders extends RealmObject {

    /**
     * Unique within the Realm table: copyToRealm with an soId already stored throws, while
     * copyToRealmOrUpdate replaces the stored order.
     */
    @PrimaryKey
    @SerializedName("so_id")
    @Expose
    private int soId;

    /**
     * Kept as a String, so the server's number is stored as sent, with no numeric parsing; null
     * until set.
     */
    @SerializedName("so_number")
    @Expose
    private String soNumber;

    @SerializedName("sale_id")
    @Expose
    private String saleId;

    /**
     * The JSON key is order_status; the Java name has no underscore, hence getOrderstatus and
     * setOrderstatus.
     */
    @SerializedName("order_status")
    @Expose
    private int orderstatus;

    /**
     * A date held as text: nothing here parses it or checks its format.
     */
    @SerializedName("po_date")
    @Expose
    private String poDate;

    /**
     * The Java name keeps the JSON key's underscore, which is why its accessors are
     * getOnline_status and setOnline_status.
     */
    @SerializedName("online_status")
    @Expose
    private int online_status;

    @SerializedName("route_id")
    @Expose
    private int routeId;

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

    @SerializedName("state_name")
    @Expose
    private String stateName;

    /**
     * The stockist and outlet ids sit beside their names, so the order carries the names itself
     * rather than looking them up by id.
     */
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

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Stored as given; nothing in this class sums it from the items, so it can differ from the
     * lines if one is changed without the other.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    /**
     * The JSON key is sales_items; each ItemLists element is stored as its own Realm object linked
     * to this order, and on an unmanaged order the list is null until setItems is called.
     */
    @SerializedName("sales_items")
    @Expose
    private RealmList<ItemLists> items;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("outlet_type_id")
    @Expose
    private int outletTypeId;

    /**
     * Coordinates are Strings, so no numeric range is checked here.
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

    public SalseOrders() {
    }

    public int getSoId() {
        return soId;
    }

    /**
     * Realm does not allow the primary key of a stored object to change, so soId must be set
     * before the order is copied into Realm.
     */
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

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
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

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public RealmList<ItemLists> getItems() {
        return items;
    }

    /**
     * On a managed order this replaces the list's contents with the given elements, inside the
     * current write transaction.
     */
    public void setItems(RealmList<ItemLists> items) {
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

    public int getOutletTypeId() {
        return outletTypeId;
    }

    public void setOutletTypeId(int outletTypeId) {
        this.outletTypeId = outletTypeId;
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
