/*
 * Gson model for one outlet entry: id, store name, address and proprietor name, each read from its
 * JSON key as sent.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reviewed outlet from api-edit-outlet-field, listed on the "View Competition Details" screen.
 */
public class EditSurveyList {

    /**
     * Boxed Integer, so an entry without outlet_id gives null here instead of 0; check it before
     * unboxing.
     */
    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("proprietor_name")
    @Expose
    private String proprietorName;

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }
}
