/*
 * Realm entity filled from the master data JSON by Gson, holding a scheme's id, value and
 * description behind plain accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Scheme of the master data: a discount percentage offered on products.
 */
public class AllSchemes extends RealmObject {

    @SerializedName("scheme_id")
    @Expose
    private int schemeId;

    /**
     * A missing scheme_value reads as 0.0.
     */
    @SerializedName("scheme_value")
    @Expose
    private double schemeValue;

    @SerializedName("scheme_description")
    @Expose
    private String schemeDescription;

    public AllSchemes() {
    }

    public int getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public double getSchemeValue() {
        return schemeValue;
    }

    public void setSchemeValue(double schemeValue) {
        this.schemeValue = schemeValue;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }
}
