/*
 * Maps the master-data reply into one Realm object in which every field is a RealmList named by
 * its JSON key. The element types mix model classes from this package with ones from the
 * sales-order and purchase-request UI packages. When an instance is written to Realm, the objects
 * in these lists go into the tables of their own classes. On a managed instance, each getter
 * returns a live list, and the class holds no logic of its own.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.Branch;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.LocalFrom;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.OutletLists;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.State;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownList;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Reply of api-all-datas: every master list the app works from offline. The sync stores it whole
 * in Realm, so each list lands in its own table.
 */
public class AllDatasResponse extends RealmObject {

    /**
     * Any key missing from the reply leaves its list null, so callers check for null before
     * iterating.
     */
    @SerializedName("states")
    @Expose
    private RealmList<State> states;

    @SerializedName("town_list")
    @Expose
    private RealmList<TownList> townList;

    @SerializedName("zone_list")
    @Expose
    private RealmList<ZoneListRespose> zoneList;

    @SerializedName("stockist_list")
    @Expose
    private RealmList<StockistList> stockistList;

    /**
     * beatList and outletList are flat lists of their own types, separate from the AllBeats and
     * AllOutlets nested under allAlloted.
     */
    @SerializedName("beat_list")
    @Expose
    private RealmList<BeatList> beatList;

    @SerializedName("outlet_list")
    @Expose
    private RealmList<OutletLists> outletList;

    @SerializedName("outlet_category")
    @Expose
    private RealmList<AllOuletCategory> outletCategory;

    /**
     * productCategory, productSubcategory and products are joined only by ids. A subcategory's
     * groupId names a category's groupId, and a product's productSubGroupId names a subcategory's
     * subgroupId. No Realm link connects them, so each lookup is a query or loop on those ids.
     */
    @SerializedName("product_category")
    @Expose
    private RealmList<AllProductCategory> productCategory;

    @SerializedName("product_subcategory")
    @Expose
    private RealmList<AllProductSubcategory> productSubcategory;

    @SerializedName("products")
    @Expose
    private RealmList<AllProducts> products;

    @SerializedName("schemes")
    @Expose
    private RealmList<AllSchemes> schemes;

    /**
     * reasons and attendanceReason are two lists of different classes, so a lookup in one never
     * finds a reason stored in the other.
     */
    @SerializedName("reasons")
    @Expose
    private RealmList<AllReasons> reasons;

    @SerializedName("attendance_reason")
    @Expose
    private RealmList<AttendanceReason> attendanceReason;

    /**
     * displayNames and displayAmount are independent lists, each row with its own id; nothing here
     * pairs a name with an amount.
     */
    @SerializedName("display_names")
    @Expose
    private RealmList<AllDisplayNames> displayNames;

    @SerializedName("display_amount")
    @Expose
    private RealmList<AllDisplayAmount> displayAmount;

    /**
     * A tree rather than a flat list: each town holds its StockistsAlloted, and AllBeats in turn
     * holds AllOutlets.
     */
    @SerializedName("all_alloted")
    @Expose
    private RealmList<AllAlloted> allAlloted;

    /**
     * Branch and LocalFrom come from the purchase-request UI package, so changing those classes
     * changes what this reply can hold and store.
     */
    @SerializedName("branch")
    @Expose
    private RealmList<Branch> branch;

    @SerializedName("from")
    @Expose
    private RealmList<LocalFrom> from;

    /**
     * Realm requires a public no-arg constructor on a RealmObject subclass.
     */
    public AllDatasResponse() {
    }

    /**
     * On a managed instance, this returns the live stored list, so adding or removing items must
     * happen inside a write transaction, where it changes the stored data.
     */
    public RealmList<State> getStates() {
        return states;
    }

    public void setStates(RealmList<State> states) {
        this.states = states;
    }

    public RealmList<TownList> getTownList() {
        return townList;
    }

    public void setTownList(RealmList<TownList> townList) {
        this.townList = townList;
    }

    public RealmList<ZoneListRespose> getZoneList() {
        return zoneList;
    }

    public void setZoneList(RealmList<ZoneListRespose> zoneList) {
        this.zoneList = zoneList;
    }

    public RealmList<StockistList> getStockistList() {
        return stockistList;
    }

    public void setStockistList(RealmList<StockistList> stockistList) {
        this.stockistList = stockistList;
    }

    public RealmList<BeatList> getBeatList() {
        return beatList;
    }

    public void setBeatList(RealmList<BeatList> beatList) {
        this.beatList = beatList;
    }

    public RealmList<OutletLists> getOutletList() {
        return outletList;
    }

    public void setOutletList(RealmList<OutletLists> outletList) {
        this.outletList = outletList;
    }

    public RealmList<AllOuletCategory> getOutletCategory() {
        return outletCategory;
    }

    public void setOutletCategory(RealmList<AllOuletCategory> outletCategory) {
        this.outletCategory = outletCategory;
    }

    public RealmList<AllProductCategory> getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(RealmList<AllProductCategory> productCategory) {
        this.productCategory = productCategory;
    }

    public RealmList<AllProductSubcategory> getProductSubcategory() {
        return productSubcategory;
    }

    public void setProductSubcategory(RealmList<AllProductSubcategory> productSubcategory) {
        this.productSubcategory = productSubcategory;
    }

    public RealmList<AllProducts> getProducts() {
        return products;
    }

    public void setProducts(RealmList<AllProducts> products) {
        this.products = products;
    }

    public RealmList<AllSchemes> getSchemes() {
        return schemes;
    }

    public void setSchemes(RealmList<AllSchemes> schemes) {
        this.schemes = schemes;
    }

    public RealmList<AllReasons> getReasons() {
        return reasons;
    }

    public void setReasons(RealmList<AllReasons> reasons) {
        this.reasons = reasons;
    }

    public RealmList<AttendanceReason> getAttendanceReason() {
        return attendanceReason;
    }

    public void setAttendanceReason(RealmList<AttendanceReason> attendanceReason) {
        this.attendanceReason = attendanceReason;
    }

    public RealmList<AllDisplayNames> getDisplayNames() {
        return displayNames;
    }

    public void setDisplayNames(RealmList<AllDisplayNames> displayNames) {
        this.displayNames = displayNames;
    }

    public RealmList<AllDisplayAmount> getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(RealmList<AllDisplayAmount> displayAmount) {
        this.displayAmount = displayAmount;
    }

    /**
     * Returns the top of the nested town tree; on a managed instance, its inner lists are just as
     * live.
     */
    public RealmList<AllAlloted> getAllAlloted() {
        return allAlloted;
    }

    public void setAllAlloted(RealmList<AllAlloted> allAlloted) {
        this.allAlloted = allAlloted;
    }

    public RealmList<Branch> getBranch() {
        return branch;
    }

    public void setBranch(RealmList<Branch> branch) {
        this.branch = branch;
    }

    public RealmList<LocalFrom> getFrom() {
        return from;
    }

    public void setFrom(RealmList<LocalFrom> from) {
        this.from = from;
    }
}
