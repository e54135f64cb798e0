/*
 * Declares the getter and setter pair through which each stored field of a purchase item is read
 * and written. Each realmGet$ returns the same type that its realmSet$ of the same name accepts.
 * Fields typed Integer, Double or String can hold null, while the int and double fields cannot.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_purchase_request_model_PurchaseItemListsRealmProxyInterface {
    public Integer realmGet$productSubCatId();
    public void realmSet$productSubCatId(Integer value);
    public Integer realmGet$productCatId();
    public void realmSet$productCatId(Integer value);
    public Integer realmGet$productQty();
    public void realmSet$productQty(Integer value);
    public Integer realmGet$grnQty();
    public void realmSet$grnQty(Integer value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$productSubCatName();
    public void realmSet$productSubCatName(String value);
    public String realmGet$setProductCatName();
    public void realmSet$setProductCatName(String value);
    public Double realmGet$mrp();
    public void realmSet$mrp(Double value);
    public Double realmGet$gst();
    public void realmSet$gst(Double value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Integer realmGet$groupId();
    public void realmSet$groupId(Integer value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    /**
     * From here, total, quantity and the three position fields are primitive, so their getters
     * never yield null and read as zero when never set. The boxed productQty or price above would
     * instead throw NullPointerException if unboxed while null.
     */
    public double realmGet$total();
    public void realmSet$total(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$productGrpPosition();
    public void realmSet$productGrpPosition(int value);
    public int realmGet$productsubPosition();
    public void realmSet$productsubPosition(int value);
    public int realmGet$productPosition();
    public void realmSet$productPosition(int value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public Integer realmGet$productId();
    public void realmSet$productId(Integer value);
    public Integer realmGet$poId();
    public void realmSet$poId(Integer value);
}
