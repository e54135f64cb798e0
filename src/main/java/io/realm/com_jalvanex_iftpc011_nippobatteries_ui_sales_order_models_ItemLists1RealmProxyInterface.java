/*
 * Declares paired accessors for a sales-order item, combining product identity, group and
 * subgroup, pricing, quantity, list positions and scheme data. Price, gst, mrp and addlAmount are
 * boxed Double and may be null. Total, quantity, schemeAmount and the int fields are primitive and
 * read as zero when never set.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_ItemLists1RealmProxyInterface {
    public Integer realmGet$productId();
    public void realmSet$productId(Integer value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$hsnCode();
    public void realmSet$hsnCode(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public Integer realmGet$groupId();
    public void realmSet$groupId(Integer value);
    /**
     * The accessor name is spelled groupNmae, so any code reading or writing this group name must
     * call exactly this pair.
     */
    public String realmGet$groupNmae();
    public void realmSet$groupNmae(String value);
    public Integer realmGet$subGroupId();
    public void realmSet$subGroupId(Integer value);
    public String realmGet$subGroupName();
    public void realmSet$subGroupName(String value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Double realmGet$gst();
    public void realmSet$gst(Double value);
    public Double realmGet$mrp();
    public void realmSet$mrp(Double value);
    public Double realmGet$addlAmount();
    public void realmSet$addlAmount(Double value);
    public String realmGet$description();
    public void realmSet$description(String value);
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
    /**
     * schemeAmount, schemeID and schemePosition are primitive, so through these getters an item
     * with no scheme set looks the same as one whose scheme id is 0.
     */
    public double realmGet$schemeAmount();
    public void realmSet$schemeAmount(double value);
    public int realmGet$schemeID();
    public void realmSet$schemeID(int value);
    public int realmGet$schemePosition();
    public void realmSet$schemePosition(int value);
    public int realmGet$availableQuantity();
    public void realmSet$availableQuantity(int value);
}
