/*
 * Declares the get and set accessors for a record stored through Realm, with 21 realmGet$ methods
 * and 21 matching realmSet$ methods. Each setter takes the same type that its getter returns. Code
 * that reads or writes these fields calls these methods rather than touching fields directly.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface {
    /**
     * Numeric fields use boxed Integer rather than int, so a getter may return null and a setter
     * accepts null.
     */
    public Integer realmGet$poId();
    public String realmGet$poNumber();
    public Integer realmGet$poCount();
    /**
     * Dates are String values, so nothing here parses or checks their format; callers must agree
     * on one.
     */
    public String realmGet$poDate();
    public Integer realmGet$grnStatus();
    public Integer realmGet$supplierId();
    public String realmGet$supplierName();
    public Integer realmGet$dispatchStatus();
    public Integer realmGet$received();
    /**
     * active is a String, not a boolean or Integer flag, so callers must compare it with String
     * equality.
     */
    public String realmGet$active();
    public Integer realmGet$createdBy();
    public Integer realmGet$lastUpdatedBy();
    public Integer realmGet$organizationId();
    public Integer realmGet$locationId();
    public Integer realmGet$branchId();
    public Integer realmGet$companyId();
    public String realmGet$createdAt();
    public String realmGet$updatedAt();
    public Integer realmGet$onlineStatus();
    public Integer realmGet$fromId();
    public String realmGet$bpName();
    /**
     * The setters list the same fields, in the same order and with the same types, as the getters
     * above.
     */
    public void realmSet$poId(Integer value);
    public void realmSet$poNumber(String value);
    public void realmSet$poCount(Integer value);
    public void realmSet$poDate(String value);
    public void realmSet$grnStatus(Integer value);
    public void realmSet$supplierId(Integer value);
    public void realmSet$supplierName(String value);
    public void realmSet$dispatchStatus(Integer value);
    public void realmSet$received(Integer value);
    public void realmSet$active(String value);
    public void realmSet$createdBy(Integer value);
    public void realmSet$lastUpdatedBy(Integer value);
    public void realmSet$organizationId(Integer value);
    public void realmSet$locationId(Integer value);
    public void realmSet$branchId(Integer value);
    public void realmSet$companyId(Integer value);
    public void realmSet$createdAt(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$onlineStatus(Integer value);
    public void realmSet$fromId(Integer value);
    public void realmSet$bpName(String value);
}
