/*
 * Holds one order line in a form used by both Gson and Realm. Each field carries the JSON key it
 * is read from or written to, and the class is a Realm object with a no-argument constructor and
 * plain accessors. Boxed fields (Integer, Double) can be null when a key is missing or never set,
 * while the int and double fields default to 0.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One line of a purchase order: the product chosen through the group, sub-group and product
 * pickers, its prices and quantity. Stored in Realm inside the order (PurchaseOrders.items).
 */
public class PurchaseItemLists extends RealmObject {

    /**
     * The boxed ids stay null when their JSON key is absent, so code that unboxes them must check
     * first.
     */
    @SerializedName("product_sub_cat_id")
    @Expose
    private Integer productSubCatId;

    @SerializedName("product_cat_id")
    @Expose
    private Integer productCatId;

    /**
     * productQty and quantity are separate fields, and PoLocalViewAdapter displays quantity, not
     * this one.
     */
    @SerializedName("product_qty")
    @Expose
    private Integer productQty;

    /**
     * Boxed, so an unset GRN quantity is null rather than 0.
     */
    @SerializedName("grn_qty")
    @Expose
    private Integer grnQty;

    @SerializedName("product_code")
    @Expose
    private String productCode;

    @SerializedName("product_sub_cat_name")
    @Expose
    private String productSubCatName;

    @SerializedName("set_product_cat_name")
    @Expose
    private String setProductCatName;

    /**
     * mrp, gst and price are boxed Doubles, null whenever the source leaves them out.
     */
    @SerializedName("mrp")
    @Expose
    private Double mrp;

    @SerializedName("gst")
    @Expose
    private Double gst;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    @SerializedName("group_name")
    @Expose
    private String groupName;

    /**
     * A primitive, so an unset total reads 0.0. PoLocalViewAdapter shows a recomputed amount
     * instead of this value.
     */
    @SerializedName("total")
    @Expose
    private double total;

    /**
     * A primitive int, so an unset quantity is 0, never null. This is the count printed on each
     * row of PoLocalViewAdapter.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * The three position fields are primitives that default to 0 when unset, so an unset value
     * looks the same as a stored 0.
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
     * The name PoLocalViewAdapter prints for each line.
     */
    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    /**
     * Boxed, so a line with no order id holds null. PoLocalView looks orders up by a field of the
     * same name on PurchaseOrders.
     */
    @SerializedName("po_id")
    @Expose
    private Integer poId;

    /**
     * Realm needs a public no-argument constructor to create managed instances, and Gson can build
     * objects through it as well.
     */
    public PurchaseItemLists() {
    }

    public Integer getProductSubCatId() {
        return productSubCatId;
    }

    public void setProductSubCatId(Integer productSubCatId) {
        this.productSubCatId = productSubCatId;
    }

    public Integer getProductCatId() {
        return productCatId;
    }

    public void setProductCatId(Integer productCatId) {
        this.productCatId = productCatId;
    }

    public Integer getProductQty() {
        return productQty;
    }

    public void setProductQty(Integer productQty) {
        this.productQty = productQty;
    }

    public Integer getGrnQty() {
        return grnQty;
    }

    public void setGrnQty(Integer grnQty) {
        this.grnQty = grnQty;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductSubCatName() {
        return productSubCatName;
    }

    public void setProductSubCatName(String productSubCatName) {
        this.productSubCatName = productSubCatName;
    }

    public String getSetProductCatName() {
        return setProductCatName;
    }

    public void setSetProductCatName(String setProductCatName) {
        this.setProductCatName = setProductCatName;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getTotal() {
        return total;
    }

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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getPoId() {
        return poId;
    }

    public void setPoId(Integer poId) {
        this.poId = poId;
    }
}
