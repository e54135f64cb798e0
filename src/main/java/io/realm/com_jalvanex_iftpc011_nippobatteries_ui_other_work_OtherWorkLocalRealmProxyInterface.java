/*
 * Declares ten paired realmGet$ and realmSet$ accessors for a record stored through Realm. Each
 * setter takes the type its getter returns.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_other_work_OtherWorkLocalRealmProxyInterface {
    public Integer realmGet$priKey();
    public String realmGet$address();
    public Integer realmGet$town_id();
    /**
     * Latitude and longitude are Strings, not doubles, so any numeric use needs parsing by the
     * caller.
     */
    public String realmGet$latitude();
    public String realmGet$longitude();
    public Integer realmGet$stateId();
    public String realmGet$reason();
    public String realmGet$remarks();
    public String realmGet$date();
    public Integer realmGet$onlineStatus();
    public void realmSet$priKey(Integer value);
    public void realmSet$address(String value);
    /**
     * town_id keeps its underscore in both accessor names, unlike the camelCase stateId.
     */
    public void realmSet$town_id(Integer value);
    public void realmSet$latitude(String value);
    public void realmSet$longitude(String value);
    public void realmSet$stateId(Integer value);
    public void realmSet$reason(String value);
    public void realmSet$remarks(String value);
    public void realmSet$date(String value);
    public void realmSet$onlineStatus(Integer value);
}
