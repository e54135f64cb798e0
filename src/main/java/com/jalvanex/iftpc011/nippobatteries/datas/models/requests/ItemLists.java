/*
 * Each field carries its JSON key, so renaming a Java field leaves the wire format unchanged.
 * Being a RealmObject, it needs the public no-arg constructor, and its setters on a stored
 * instance have to run inside a Realm write transaction. Boxed fields (ids, prices) can be null.
 * Primitive fields (total, quantity, positions, scheme values) default to 0 when they are never
 * set or are missing from JSON.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One line of a sales order: the product chosen through the group, sub-group and product pickers,
 * its prices, quantity and scheme. Stored in Realm inside the order (SalseOrders.items) and sent
 * with it to api-sale-items.
 */
public class ItemLists extends RealmObject {

    /**
     * A boxed Integer, so an unset product gives null here, not 0.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;

    @SerializedName("product_code")
    @Expose
    private String productCode;

    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    /**
     * The JSON key is spelled "group_nmae", and the getter and setter follow that spelling. A
     * rename has to keep the serialized name as it is.
     */
    @SerializedName("group_nmae")
    @Expose
    private String groupNmae;

    @SerializedName("sub_group_id")
    @Expose
    private Integer subGroupId;

    @SerializedName("sub_group_name")
    @Expose
    private String subGroupName;

    /**
     * price, gst and mrp are boxed Doubles and may be null. Arithmetic on them has to check for
     * null first, because unboxing null throws.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("gst")
    @Expose
    private Double gst;

    @SerializedName("mrp")
    @Expose
    private Double mrp;

    @SerializedName("addl_amount")
    @Expose
    private Double addlAmount;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A primitive double that this class never computes. It holds whatever setTotal was last
     * given, and 0 before that.
     */
    @SerializedName("total")
    @Expose
    private double total;

    /**
     * 0 until set, so an unset line cannot be told apart from a zero quantity by this field alone.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * These three positions are list indexes kept with the line, so the pickers can be set back to
     * the same entries. They are also serialized with the order.
     */
    @SerializedName("product_grp_position")
    @Expose
    private int productGrpPosition;

    @SerializedName("productsub_position")
    @Expose
    private int productsubPosition;

    @SerializedName("product_position")
    @Expose
    private int productPosition;

    /**
     * The scheme fields are primitives, so a line with no scheme reads as id 0, amount 0 and
     * position 0.
     */
    @SerializedName("scheme_amount")
    @Expose
    private double schemeAmount;

    @SerializedName("scheme_id")
    @Expose
    private int schemeID;

    @SerializedName("scheme_position")
    @Expose
    private int schemePosition;

    /**
     * Stored and sent as given. Nothing here checks quantity against it.
     */
    @SerializedName("available_quantity")
    @Expose
    private int availableQuantity;

    /**
     * Realm and Gson both create instances through this no-arg constructor.
     */
    public ItemLists() {
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupNmae() {
        return groupNmae;
    }

    public void setGroupNmae(String groupNmae) {
        this.groupNmae = groupNmae;
    }

    public Integer getSubGroupId() {
        return subGroupId;
    }

    public void setSubGroupId(Integer subGroupId) {
        this.subGroupId = subGroupId;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getAddlAmount() {
        return addlAmount;
    }

    public void setAddlAmount(Double addlAmount) {
        this.addlAmount = addlAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Stores the caller's figure as given, with no recalculation from price, quantity or scheme.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductGrpPosition() {
        return productGrpPosition;
    }

    public void setProductGrpPosition(int productGrpPosition) {
        this.productGrpPosition = productGrpPosition;
    }

    public int getProductsubPosition() {
        return productsubPosition;
    }

    public void setProductsubPosition(int productsubPosition) {
        this.productsubPosition = productsubPosition;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public double getSchemeAmount() {
        return schemeAmount;
    }

    public void setSchemeAmount(double schemeAmount) {
        this.schemeAmount = schemeAmount;
    }

    public int getSchemeID() {
        return schemeID;
    }

    public void setSchemeID(int schemeID) {
        this.schemeID = schemeID;
    }

    public int getSchemePosition() {
        return schemePosition;
    }

    public void setSchemePosition(int schemePosition) {
        this.schemePosition = schemePosition;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * The last of the Realm accessors. Each accessor reads or writes one field and nothing else.
     */
    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }
}
