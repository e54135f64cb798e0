/*
 * Realm entity filled by Gson from the master data, carrying a reason's id and text plus the
 * company, location, organisation and audit fields the server sends. toString returns the reason
 * text, so a widget that renders items through toString shows that text. The other members are
 * accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Reason of the master data offered for other market work (a day spent on other than sales work).
 */
public class AttendanceReason extends RealmObject {

    @SerializedName("attendance_reason_id")
    @Expose
    private int attendanceReasonId;

    @SerializedName("attendance_reason")
    @Expose
    private String attendanceReason;

    /**
     * cmpyId, createdBy, locId and orgId are primitives, so missing keys read as 0, not null.
     */
    @SerializedName("cmpy_id")
    @Expose
    private int cmpyId;

    @SerializedName("created_by")
    @Expose
    private int createdBy;

    /**
     * createdOn and updatedOn stay as the server's text, and nothing here parses them.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("loc_id")
    @Expose
    private int locId;

    @SerializedName("org_id")
    @Expose
    private int orgId;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public AttendanceReason() {
    }

    public int getAttendanceReasonId() {
        return attendanceReasonId;
    }

    public void setAttendanceReasonId(int attendanceReasonId) {
        this.attendanceReasonId = attendanceReasonId;
    }

    public String getAttendanceReason() {
        return attendanceReason;
    }

    public void setAttendanceReason(String attendanceReason) {
        this.attendanceReason = attendanceReason;
    }

    public int getCmpyId() {
        return cmpyId;
    }

    public void setCmpyId(int cmpyId) {
        this.cmpyId = cmpyId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getLocId() {
        return locId;
    }

    public void setLocId(int locId) {
        this.locId = locId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * The reason text: the spinner shows it and the screen sends it as the chosen reason.
     */
    @Override
    public String toString() {
        // Returns the field as it is, so a reason sent without text gives null here.
        return attendanceReason;
    }
}
