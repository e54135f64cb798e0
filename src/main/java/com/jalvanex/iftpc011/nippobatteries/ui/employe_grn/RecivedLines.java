/*
 * Carries one received-note line as the server sends it: product ids, several quantities, price,
 * total and status, mapped from snake_case keys by Gson and stored in Realm. grnQty holds the
 * quantity entered on the device, and onlineStatus starts at 0 for an object built by the
 * constructor. Quantities are boxed Integers and money values are Doubles, so each can be null,
 * and no relation between them is computed or checked here. Nothing is a primary key, so duplicate
 * rows are possible.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.employe_grn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One line of a received note (api-grndata), stored in Realm; the received quantity (grnQty) is
 * sent to api-insertgrn while onlineStatus is 0. Same fields as ui.grn.model.GrnItem, kept in its
 * own table.
 */
public class RecivedLines extends RealmObject {

    /**
     * This is the id of the line; poId below ties it to its ReciveList header through the shared
     * po_id key.
     */
    @SerializedName("po_lines_id")
    @Expose
    private Integer poLinesId;

    @SerializedName("po_id")
    @Expose
    private Integer poId;

    @SerializedName("product_group_id")
    @Expose
    private Integer productGroupId;

    @SerializedName("product_subgroup_id")
    @Expose
    private Integer productSubgroupId;

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    /**
     * productQty, branchQty, receiveQty and pendingQty are each taken as sent, and pendingQty is
     * not recomputed from the others.
     */
    @SerializedName("product_qty")
    @Expose
    private Integer productQty;

    @SerializedName("branch_qty")
    @Expose
    private Integer branchQty;

    @SerializedName("receive_qty")
    @Expose
    private Integer receiveQty;

    @SerializedName("pending_qty")
    @Expose
    private Integer pendingQty;

    /**
     * The price is a Double, so arithmetic on it uses binary floating point; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    @SerializedName("product_mrp_price")
    @Expose
    private Double productMrpPrice;

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    @SerializedName("last_updated_by")
    @Expose
    private Integer lastUpdatedBy;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("location_id")
    @Expose
    private Integer locationId;

    @SerializedName("company_id")
    @Expose
    private Integer companyId;

    @SerializedName("organization_id")
    @Expose
    private Integer organizationId;

    /**
     * status is a code kept as sent, and this class gives it no meaning.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("product_name")
    @Expose
    private String productName;

    /**
     * This stays null until the device or the reply sets it, and reading it as an int throws while
     * it is null.
     */
    @SerializedName("grn_qty")
    @Expose
    private Integer grnQty;

    /**
     * The total is stored as given and is not multiplied out from grnQty and productMrpPrice in
     * this class.
     */
    @SerializedName("total")
    @Expose
    private Double total;

    /**
     * The initializer applies to objects made with new, including those Gson creates through the
     * no-arg constructor; a reply with an explicit null still overwrites it.
     */
    @SerializedName("online_status")
    @Expose
    private Integer onlineStatus = 0;

    /**
     * Realm requires a public no-argument constructor.
     */
    public RecivedLines() {
    }

    public Integer getPoLinesId() {
        return poLinesId;
    }

    public void setPoLinesId(Integer poLinesId) {
        this.poLinesId = poLinesId;
    }

    public Integer getPoId() {
        return poId;
    }

    public void setPoId(Integer poId) {
        this.poId = poId;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public Integer getProductSubgroupId() {
        return productSubgroupId;
    }

    public void setProductSubgroupId(Integer productSubgroupId) {
        this.productSubgroupId = productSubgroupId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductQty() {
        return productQty;
    }

    public void setProductQty(Integer productQty) {
        this.productQty = productQty;
    }

    public Integer getBranchQty() {
        return branchQty;
    }

    public void setBranchQty(Integer branchQty) {
        this.branchQty = branchQty;
    }

    public Integer getReceiveQty() {
        return receiveQty;
    }

    public void setReceiveQty(Integer receiveQty) {
        this.receiveQty = receiveQty;
    }

    public Integer getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Integer pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Double getProductMrpPrice() {
        return productMrpPrice;
    }

    public void setProductMrpPrice(Double productMrpPrice) {
        this.productMrpPrice = productMrpPrice;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Integer lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getGrnQty() {
        return grnQty;
    }

    /**
     * On a managed object this must run inside a Realm write transaction, like setGrnQty on
     * GrnItem in DispatchItemViewAdapterLocal.
     */
    public void setGrnQty(Integer grnQty) {
        this.grnQty = grnQty;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Setting null here removes the 0 default, so a check for 0 no longer matches this line.
     */
    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
