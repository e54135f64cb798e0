/*
 * Maps one outlet from the JSON into a Realm object holding its id, name, address, category, type,
 * margin and a nested RealmList of PromotorList entries.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Outlet of a beat in the allotted territory (AllBeats.allOutlets). typeId 1 marks a margin outlet, whose
 * margin is a percentage. promotorList holds the promoters working at the outlet.
 */
public class AllOutlets extends RealmObject {

    /**
     * A primitive int, so a missing outlet_id reads as 0.
     */
    @SerializedName("outlet_id")
    @Expose
    private int outletId;

    @SerializedName("outlet_name")
    @Expose
    private String outletName;

    @SerializedName("outlet_address")
    @Expose
    private String outletAddress;

    /**
     * Holds the category id as a String so it can be matched against
     * AllOuletCategory.outletCategoryId; compare the two with equals.
     */
    @SerializedName("outlet_category")
    @Expose
    private String outletCategory;

    /**
     * A primitive int, so a missing type_id reads as 0 and is never null.
     */
    @SerializedName("type_id")
    @Expose
    private int typeId;

    /**
     * Boxed, so it is null when the reply omits margin. Unboxing that null into an int, as in int
     * m = outlet.getMargin(), throws NullPointerException.
     */
    @SerializedName("margin")
    @Expose
    private Integer margin;

    /**
     * Stays null when promotor_list is absent; on a managed object, it is the live stored list.
     */
    @SerializedName("promotor_list")
    @Expose
    private RealmList<PromotorList> promotorList;

    public AllOutlets() {
    }

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    public String getOutletCategory() {
        return outletCategory;
    }

    public void setOutletCategory(String outletCategory) {
        this.outletCategory = outletCategory;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public Integer getMargin() {
        return margin;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
    }

    public RealmList<PromotorList> getPromotorList() {
        return promotorList;
    }

    public void setPromotorList(RealmList<PromotorList> promotorList) {
        this.promotorList = promotorList;
    }
}
