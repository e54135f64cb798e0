/*
 * Gson maps the reply's "leave_type" array into LeaveModeResponse entries, the same element type
 * used for leave modes. The list is null if the key is missing.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-leave-type: the leave types (lookup id and name).
 */
public class leavemodetype {

    @SerializedName("leave_type")
    @Expose
    private List<LeaveModeResponse> leaveType;

    public List<LeaveModeResponse> getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(List<LeaveModeResponse> leaveType) {
        this.leaveType = leaveType;
    }
}
