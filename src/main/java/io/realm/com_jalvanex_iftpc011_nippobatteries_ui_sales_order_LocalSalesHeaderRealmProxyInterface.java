/*
 * Declares get and set pairs for a sales header's PriKey and four id fields. All five are boxed
 * Integer, so each may be null and must be checked before unboxing.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_LocalSalesHeaderRealmProxyInterface {
    public Integer realmGet$PriKey();
    public void realmSet$PriKey(Integer value);
    public Integer realmGet$distiId();
    public void realmSet$distiId(Integer value);
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
    public Integer realmGet$beatId();
    public void realmSet$beatId(Integer value);
    public Integer realmGet$townId();
    public void realmSet$townId(Integer value);
}
