/*
 * Declares paired accessors for a town record: townId, code and name, an Integer stateId, created
 * and updated fields, a delete status, and the orgId, cmpyId and locId keys. townId and stateId
 * are the only Integer fields; the rest are String and may be null.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_TownListRealmProxyInterface {
    public Integer realmGet$townId();
    public void realmSet$townId(Integer value);
    public String realmGet$townCode();
    public void realmSet$townCode(String value);
    public String realmGet$townName();
    public void realmSet$townName(String value);
    /**
     * stateId is Integer here but String in the beat, outlet and stockist interfaces, so matching
     * a town against those records needs a conversion.
     */
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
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
}
