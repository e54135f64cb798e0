/*
 * Gson model with one field per JSON key. It is built only in LeaveListActivity.updateLeave, which
 * fills every field from the decoded request and the screen's edit texts.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-leavedataupdate: the approver's decision on one leave request
 * (status "Approved" or "Rejected").
 */
public class LeaveApproval {

    /**
     * Taken from the leave_id of the request row being decided.
     */
    @SerializedName("leave_id")
    @Expose
    private Integer leaveId;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Kept as text and sent exactly as typed in the edit box, with no number check. The box starts
     * with the request's allotted days, or its requested days when none are allotted.
     */
    @SerializedName("alloted_days")
    @Expose
    private String allotedDays;

    @SerializedName("approval_reason")
    @Expose
    private String approvalReason;

    @SerializedName("comments")
    @Expose
    private String comments;

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAllotedDays() {
        return allotedDays;
    }

    public void setAllotedDays(String allotedDays) {
        this.allotedDays = allotedDays;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
