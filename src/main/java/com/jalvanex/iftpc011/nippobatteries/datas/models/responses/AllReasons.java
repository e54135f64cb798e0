package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No-order reason of the master data: why a visited outlet gave no order.
 */
public class AllReasons extends RealmObject {

    @SerializedName("outlet_reason_id")
    @Expose
    private int outletReasonId;

    @SerializedName("outlet_reason")
    @Expose
    private String outletReason;

    public AllReasons() {
    }

    public int getOutletReasonId() {
        return outletReasonId;
    }

    public void setOutletReasonId(int outletReasonId) {
        this.outletReasonId = outletReasonId;
    }

    public String getOutletReason() {
        return outletReason;
    }

    public void setOutletReason(String outletReason) {
        this.outletReason = outletReason;
    }

    /**
     * The reason text, shown by a spinner and sent as the order's reason.
     */
    @Override
    public String toString() {
        return outletReason;
    }
}
