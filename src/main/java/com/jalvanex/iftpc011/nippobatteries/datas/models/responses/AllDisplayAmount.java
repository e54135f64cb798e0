/*
 * Maps one display amount from the JSON into a Realm object holding only an id and the amount.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Display amount of the master data (an amount paid for an outlet display).
 */
public class AllDisplayAmount extends RealmObject {

    @SerializedName("display_amount_id")
    @Expose
    private int displayAmountId;

    /**
     * An int, so only whole amounts fit. A fractional JSON value such as 150.5 makes Gson fail
     * with a JsonSyntaxException, and a missing key leaves 0.
     */
    @SerializedName("display_amount")
    @Expose
    private int displayAmount;

    public AllDisplayAmount() {
    }

    public int getDisplayAmountId() {
        return displayAmountId;
    }

    public void setDisplayAmountId(int displayAmountId) {
        this.displayAmountId = displayAmountId;
    }

    public int getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(int displayAmount) {
        this.displayAmount = displayAmount;
    }
}
