/*
 * Declares paired accessors for a beat record: its id, name, code and description, the town and
 * employee ids it carries, created and updated fields, a delete status, and the orgId, cmpyId,
 * locId, regionId and stateId keys. Only beatId, townId and employeeId are numeric; every other
 * value is a String, stateId and regionId included.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_BeatListRealmProxyInterface {
    public Integer realmGet$beatId();
    public void realmSet$beatId(Integer value);
    public String realmGet$beatName();
    public void realmSet$beatName(String value);
    public Integer realmGet$townId();
    public void realmSet$townId(Integer value);
    public String realmGet$beatCode();
    public void realmSet$beatCode(String value);
    public String realmGet$beatDescription();
    public void realmSet$beatDescription(String value);
    public Integer realmGet$employeeId();
    public void realmSet$employeeId(Integer value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$updatedOn();
    public void realmSet$updatedOn(String value);
    public String realmGet$deleteStatus();
    public void realmSet$deleteStatus(String value);
    public String realmGet$orgId();
    public void realmSet$orgId(String value);
    public String realmGet$cmpyId();
    public void realmSet$cmpyId(String value);
    public String realmGet$locId();
    public void realmSet$locId(String value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
    /**
     * stateId is a String here, while the town and state interfaces in this package type it as
     * Integer, so matching across them needs a conversion, and a non-numeric string would fail to
     * parse.
     */
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
}
