/*
 * Declares paired accessors for an outlet record: outlet and route ids, contact and address
 * details, tax numbers, created and updated fields, the orgId, cmpyId, locId, regionId and stateId
 * keys, and a discount. Only outletId and routeId are Integer, and only discount is primitive. All
 * other values, ids such as productId and stockistId included, are stored as String.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_OutletListsRealmProxyInterface {
    public Integer realmGet$outletId();
    public void realmSet$outletId(Integer value);
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public String realmGet$outletDate();
    public void realmSet$outletDate(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$stockistId();
    public void realmSet$stockistId(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$proprietorName();
    public void realmSet$proprietorName(String value);
    public String realmGet$storeName();
    public void realmSet$storeName(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$batteryAvailable();
    public void realmSet$batteryAvailable(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$pincode();
    public void realmSet$pincode(String value);
    public String realmGet$subGroup();
    public void realmSet$subGroup(String value);
    public String realmGet$pan();
    public void realmSet$pan(String value);
    /**
     * gst is a String here, while both item interfaces in this package type gst as Double. Values
     * copied between them need parsing or formatting, and a blank or non-numeric string cannot be
     * parsed as a number.
     */
    public String realmGet$gst();
    public void realmSet$gst(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$updatedOn();
    public void realmSet$updatedOn(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$orgId();
    public void realmSet$orgId(String value);
    public String realmGet$cmpyId();
    public void realmSet$cmpyId(String value);
    public String realmGet$locId();
    public void realmSet$locId(String value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    /**
     * discount is the one primitive field, so its getter never returns null, it reads as 0.0 when
     * not set, and its setter cannot take null.
     */
    public double realmGet$discount();
    public void realmSet$discount(double value);
}
