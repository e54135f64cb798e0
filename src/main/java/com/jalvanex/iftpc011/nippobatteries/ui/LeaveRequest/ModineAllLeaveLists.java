/*
 * Gson fills leavelist from the reply's "leavelist" key. The field stays null when that key is
 * absent, so check it before iterating.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-leavelist: the leave requests forwarded to this user.
 */
public class ModineAllLeaveLists {

    @SerializedName("leavelist")
    @Expose
    private List<LeaveRequest> leavelist;

    public List<LeaveRequest> getLeavelist() {
        return leavelist;
    }

    public void setLeavelist(List<LeaveRequest> leavelist) {
        this.leavelist = leavelist;
    }
}
