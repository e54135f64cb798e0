/*
 * Plain Gson model: the two fields map to the reply's JSON keys, and the getters and setters only
 * read and write them.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One outlet category from the api-outlet-category reply, shown in the add-outlet category picker.
 */
public class Category {

    /**
     * This is a primitive int, so a reply missing this key leaves the id at 0 rather than null.
     */
    @SerializedName("outlet_category_id")
    @Expose
    private int outletCategoryId;

    /**
     * Stays null if the key is missing.
     */
    @SerializedName("outlet_category_name")
    @Expose
    private String outletCategoryName;

    public int getOutletCategoryId() {
        return outletCategoryId;
    }

    public void setOutletCategoryId(int outletCategoryId) {
        this.outletCategoryId = outletCategoryId;
    }

    public String getOutletCategoryName() {
        return outletCategoryName;
    }

    public void setOutletCategoryName(String outletCategoryName) {
        this.outletCategoryName = outletCategoryName;
    }
}
