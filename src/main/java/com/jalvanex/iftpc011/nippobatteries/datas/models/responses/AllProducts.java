/*
 * Maps one product from the JSON into a Realm object. It holds identity and description fields, a
 * tax rate, three prices, the sub-group it belongs to, and company, location, organisation and
 * audit fields. Each price and the gst rate are boxed Doubles, so a key missing from the reply
 * leaves null rather than 0.0. The only link into the product hierarchy is the productSubGroupId
 * value.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Product of the master data, inside the sub-group productSubGroupId. price is the selling price,
 * mrp the printed price the sales lines are valued at, poPrice the price of a purchase order line; gst
 * is a percentage.
 */
public class AllProducts extends RealmObject {

    /**
     * A primitive int, so a missing product_id reads as 0.
     */
    @SerializedName("product_id")
    @Expose
    private int productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    /**
     * productCode, productDescription and hsnCode are text, so a code sent as "0401" keeps its
     * leading zero.
     */
    @SerializedName("product_code")
    @Expose
    private String productCode;

    @SerializedName("product_description")
    @Expose
    private String productDescription;

    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;

    /**
     * Null when gst is missing; unboxing it into a double throws NullPointerException.
     */
    @SerializedName("gst")
    @Expose
    private Double gst;

    /**
     * price, mrp and poPrice are separate values; nothing here derives one from another, so each
     * must come from the reply.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * Double arithmetic is binary, so sums of prices can drift: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when totals are shown or compared.
     */
    @SerializedName("mrp")
    @Expose
    private Double mrp;

    @SerializedName("po_price")
    @Expose
    private Double poPrice;

    /**
     * A value link to AllProductSubcategory.subgroupId. Both are Integer, so compare them with
     * equals, and no Realm relation checks that the sub-group exists.
     */
    @SerializedName("product_subgroup_id")
    @Expose
    private Integer productSubGroupId;

    @SerializedName("cmpy_id")
    @Expose
    private int cmpyId;

    @SerializedName("created_by")
    @Expose
    private int createdBy;

    /**
     * Kept as the raw timestamp string from the reply.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("loc_id")
    @Expose
    private int locId;

    @SerializedName("org_id")
    @Expose
    private int orgId;

    /**
     * updatedBy appears here but not on the category or sub-category rows.
     */
    @SerializedName("updated_by")
    @Expose
    private int updatedBy;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    /**
     * Realm requires this public no-arg constructor.
     */
    public AllProducts() {
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    /**
     * May return null when po_price is absent, so guard before doing arithmetic with it.
     */
    public Double getPoPrice() {
        return poPrice;
    }

    public void setPoPrice(Double poPrice) {
        this.poPrice = poPrice;
    }

    public Integer getProductSubGroupId() {
        return productSubGroupId;
    }

    public void setProductSubGroupId(Integer productSubGroupId) {
        this.productSubGroupId = productSubGroupId;
    }

    public int getCmpyId() {
        return cmpyId;
    }

    public void setCmpyId(int cmpyId) {
        this.cmpyId = cmpyId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getLocId() {
        return locId;
    }

    public void setLocId(int locId) {
        this.locId = locId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}
