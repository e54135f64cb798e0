/*
 * Declares paired accessors for a state record with its names, zone, active flag, created and
 * updated fields, and organisation keys. Unlike the beat, town and stockist interfaces, it types
 * createdBy, lastUpdatedBy, orgId, companyId and locationId as Integer rather than String.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_StateRealmProxyInterface {
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$zoneName();
    public void realmSet$zoneName(String value);
    public Integer realmGet$regionId();
    public void realmSet$regionId(Integer value);
    /**
     * active is a String, not a boolean, so callers must compare its text rather than test it as a
     * flag, and it may be null.
     */
    public String realmGet$active();
    public void realmSet$active(String value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$lastUpdatedBy();
    public void realmSet$lastUpdatedBy(Integer value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public Integer realmGet$orgId();
    public void realmSet$orgId(Integer value);
    public Integer realmGet$companyId();
    public void realmSet$companyId(Integer value);
    public Integer realmGet$locationId();
    public void realmSet$locationId(Integer value);
}
