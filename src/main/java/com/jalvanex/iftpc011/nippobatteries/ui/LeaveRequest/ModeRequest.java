package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-leave-mode: the leave type whose modes are asked for.
 */
public class ModeRequest {

    @SerializedName("leave_type_id")
    @Expose
    private Integer leaveTypeId;

    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }
}
