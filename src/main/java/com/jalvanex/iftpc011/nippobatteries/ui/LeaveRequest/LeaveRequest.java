/*
 * Plain Gson model with one field per JSON key and a getter and setter for each; nothing is
 * computed or checked here. LeaveRequestActivity fills only the fields that describe a new
 * request. LeaveListActivity decodes a whole row from JSON and reads the rest, so a field left
 * unset on one side is simply null.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave request: the body sent to api-leave-request, and the row the server returns in the
 * approver's list (api-leavelist) and in the user's own history (api-userleave-history).
 * For a permission the dates are the permission date and the times are set.
 */
public class LeaveRequest {

    /**
     * Not set when a request is sent. LeaveListActivity copies it into LeaveApproval to name the
     * request being decided.
     */
    @SerializedName("leave_id")
    @Expose
    private Integer leaveId;

    /**
     * empName and reqDate are only read, for display on the approval screen.
     */
    @SerializedName("emp_name")
    @Expose
    private String empName;

    @SerializedName("req_date")
    @Expose
    private String reqDate;

    /**
     * Type and mode are each sent both as an id and as the name shown on screen.
     */
    @SerializedName("leave_type_id")
    @Expose
    private Integer leaveTypeId;

    @SerializedName("leave_type")
    @Expose
    private String leaveType;

    @SerializedName("leave_mode_id")
    @Expose
    private Integer leaveModeId;

    @SerializedName("leave_mode")
    @Expose
    private String leaveMode;

    /**
     * For a half day and for a permission, both dates hold the same single date.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    /**
     * Kept as text: "0" for a permission, "0.5" for a half day, or the whole-day count from
     * countDays, for example "3".
     */
    @SerializedName("no_of_days")
    @Expose
    private String noOfDays;

    /**
     * HH:mm from the time picker for a permission; null for the other modes.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * forwardTo carries the approver's emp id. forwardName carries the first name that the
     * approval screen shows.
     */
    @SerializedName("forward_to")
    @Expose
    private String forwardTo;

    @SerializedName("forward_name")
    @Expose
    private String forwardName;

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Only read here, for display on the approval screen. The decision itself is sent back through
     * LeaveApproval.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * When null, the approval screen prefills the allotted days with noOfDays.
     */
    @SerializedName("alloted_days")
    @Expose
    private String allotedDays;

    /**
     * approvalReason and comments are shown and edited on the approval screen and sent back
     * through LeaveApproval, not through this class.
     */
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

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public Integer getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public Integer getLeaveModeId() {
        return leaveModeId;
    }

    public void setLeaveModeId(Integer leaveModeId) {
        this.leaveModeId = leaveModeId;
    }

    public String getLeaveMode() {
        return leaveMode;
    }

    public void setLeaveMode(String leaveMode) {
        this.leaveMode = leaveMode;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getForwardTo() {
        return forwardTo;
    }

    public void setForwardTo(String forwardTo) {
        this.forwardTo = forwardTo;
    }

    public String getForwardName() {
        return forwardName;
    }

    public void setForwardName(String forwardName) {
        this.forwardName = forwardName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
