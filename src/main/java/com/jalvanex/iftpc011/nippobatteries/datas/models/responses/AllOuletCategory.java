/*
 * Maps one outlet category from the JSON into a Realm object holding a string id and a name.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Outlet category of the master data. Outlets name their category by outletCategoryId.
 */
public class AllOuletCategory extends RealmObject {

    /**
     * Held as a String, unlike most ids here, so matching it against AllOutlets.outletCategory,
     * which is also a String, needs equals rather than ==. A JSON number such as 5 is read in as
     * the text "5".
     */
    @SerializedName("outlet_category_id")
    @Expose
    private String outletCategoryId;

    @SerializedName("outlet_category_name")
    @Expose
    private String outletCategoryName;

    public AllOuletCategory() {
    }

    public String getOutletCategoryId() {
        return outletCategoryId;
    }

    public void setOutletCategoryId(String outletCategoryId) {
        this.outletCategoryId = outletCategoryId;
    }

    public String getOutletCategoryName() {
        return outletCategoryName;
    }

    public void setOutletCategoryName(String outletCategoryName) {
        this.outletCategoryName = outletCategoryName;
    }
}
