/*
 * Carries one received-note header as the server sends it: ids, counts, dates, supplier and status
 * codes, mapped from snake_case JSON keys by Gson and stored as a Realm table. Every number is a
 * boxed Integer and every date a String, so a missing key leaves null and dates keep the server's
 * text. No field is a primary key, so Realm does not stop the same header from being stored twice.
 * All access goes through the getters and setters.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.employe_grn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A received-note header (api-grn-list), stored in Realm.
 */
public class ReciveList extends RealmObject {

    /**
     * This is the header id; the lines in RecivedLines carry the same po_id key.
     */
    @SerializedName("po_id")
    @Expose
    private Integer poId;

    /**
     * The count is taken as the server sends it and is not derived from any list of lines here.
     */
    @SerializedName("po_count")
    @Expose
    private Integer poCount;

    @SerializedName("po_number")
    @Expose
    private String poNumber;

    @SerializedName("po_date")
    @Expose
    private String poDate;

    @SerializedName("supplier_id")
    @Expose
    private Integer supplierId;

    @SerializedName("branch_id")
    @Expose
    private Integer branchId;

    /**
     * This is text, not a number, unlike the other flags, and is kept exactly as received.
     */
    @SerializedName("active")
    @Expose
    private String active;

    /**
     * The timestamp is kept as text, so any comparison of these values is string order, not time
     * order.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    @SerializedName("last_updated_by")
    @Expose
    private Integer lastUpdatedBy;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("location_id")
    @Expose
    private Integer locationId;

    @SerializedName("company_id")
    @Expose
    private Integer companyId;

    @SerializedName("organization_id")
    @Expose
    private Integer organizationId;

    @SerializedName("from_id")
    @Expose
    private Integer fromId;

    @SerializedName("supplier_name")
    @Expose
    private String supplierName;

    /**
     * received, grnStatus and dispatchStatus are codes whose values this class does not interpret.
     */
    @SerializedName("received")
    @Expose
    private Integer received;

    @SerializedName("grn_status")
    @Expose
    private Integer grnStatus;

    @SerializedName("dispatch_status")
    @Expose
    private Integer dispatchStatus;

    @SerializedName("bp_name")
    @Expose
    private String bpName;

    /**
     * Realm needs a public no-argument constructor, and Gson also uses it when one is present, so
     * field defaults apply.
     */
    public ReciveList() {
    }

    public Integer getPoId() {
        return poId;
    }

    /**
     * On an object already managed by Realm, every setter must run inside a write transaction on
     * the owning thread, as the dispatch adapter does for GrnItem.
     */
    public void setPoId(Integer poId) {
        this.poId = poId;
    }

    public Integer getPoCount() {
        return poCount;
    }

    public void setPoCount(Integer poCount) {
        this.poCount = poCount;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public Integer getFromId() {
        return fromId;
    }

    public void setFromId(Integer fromId) {
        this.fromId = fromId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * This is null when the reply had no received key; unboxing it into an int would throw.
     */
    public Integer getReceived() {
        return received;
    }

    public void setReceived(Integer received) {
        this.received = received;
    }

    public Integer getGrnStatus() {
        return grnStatus;
    }

    public void setGrnStatus(Integer grnStatus) {
        this.grnStatus = grnStatus;
    }

    public Integer getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(Integer dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    /**
     * Returns the name text as sent, or null if the key was absent.
     */
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }
}
