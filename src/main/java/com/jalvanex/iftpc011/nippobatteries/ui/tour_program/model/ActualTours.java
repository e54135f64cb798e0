/*
 * Holds one tour-plan day both as a Realm-stored record and as a Gson-mapped JSON object, so one
 * instance can be kept on the phone and also sent to or read from the server. TourResponce carries
 * a list of them. Each field binds to a snake_case JSON key through its SerializedName, and the
 * accessors only read or write the field, with no checks or conversion.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One day of a tour plan. Zone, distributor and beat picks are kept as comma-separated id strings
 * (or "-"); the list is sent to api-insert-tour and comes back from api-tour-plan-action-list.
 */
public class ActualTours extends RealmObject {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("day")
    @Expose
    private String day;

    /**
     * This is an Integer rather than an int, so a work_type_id missing from the JSON stays null
     * after parsing instead of becoming 0. It is matched against the worktypeId of a TourType
     * entry.
     */
    @SerializedName("work_type_id")
    @Expose
    private Integer workTypeId;

    @SerializedName("work_type")
    @Expose
    private String workType;

    @SerializedName("town_id")
    @Expose
    private Integer townID;

    @SerializedName("town_name")
    @Expose
    private String townName;

    /**
     * The field is kept as one String column rather than a list, so Realm stores it as-is and any
     * splitting of the ids happens outside this class.
     */
    @SerializedName("dist_list")
    @Expose
    private String distList;

    @SerializedName("dist_name")
    @Expose
    private String distName;

    @SerializedName("beat_list")
    @Expose
    private String beatList;

    @SerializedName("beat_name")
    @Expose
    private String beatName;

    @SerializedName("zone_list")
    @Expose
    private String zoneList;

    @SerializedName("tour_type")
    @Expose
    private Integer tourType;

    @SerializedName("date_selected")
    @Expose
    private String dateSelected;

    /**
     * Realm requires a public no-argument constructor on a RealmObject, and Gson also uses it when
     * it builds each element of the tours list.
     */
    public ActualTours() {
    }

    public String getStatus() {
        return status;
    }

    /**
     * On an instance already stored in Realm, this setter and every other one throws unless it
     * runs inside a write transaction. Unmanaged copies can be changed freely.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Integer getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(Integer workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public Integer getTownID() {
        return townID;
    }

    public void setTownID(Integer townID) {
        this.townID = townID;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDistList() {
        return distList;
    }

    public void setDistList(String distList) {
        this.distList = distList;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getBeatList() {
        return beatList;
    }

    public void setBeatList(String beatList) {
        this.beatList = beatList;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public String getZoneList() {
        return zoneList;
    }

    public void setZoneList(String zoneList) {
        this.zoneList = zoneList;
    }

    public Integer getTourType() {
        return tourType;
    }

    public void setTourType(Integer tourType) {
        this.tourType = tourType;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }
}
