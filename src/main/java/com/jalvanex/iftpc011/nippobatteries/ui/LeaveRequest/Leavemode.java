package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-leave-mode: the leave modes of the chosen leave type.
 */
public class Leavemode {

    @SerializedName("leave_mode")
    @Expose
    private List<LeaveModeResponse> leaveMode;

    public List<LeaveModeResponse> getLeaveMode() {
        return leaveMode;
    }

    public void setLeaveMode(List<LeaveModeResponse> leaveMode) {
        this.leaveMode = leaveMode;
    }
}
