package com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-cancel-leave: the user's own pending request to cancel.
 */
public class LeaveCancel {

    @SerializedName("leave_id")
    @Expose
    private Integer leaveId;

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }
}
