package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Day work record kept on the device: the date, the start and end times and whether the day is
 * still open (Status 0) or ended (Status 1). attId is the highest stored id plus one.
 */
public class AttendanceLocal extends RealmObject {

    @PrimaryKey
    @SerializedName("att_id")
    @Expose
    private int attId;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("check_in")
    @Expose
    private String checkIn;

    @SerializedName("chech_out")
    @Expose
    private String chechOut;

    @SerializedName("status")
    @Expose
    private int Status;

    public AttendanceLocal() {
    }

    public int getAttId() {
        return attId;
    }

    public void setAttId(int attId) {
        this.attId = attId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getChechOut() {
        return chechOut;
    }

    public void setChechOut(String chechOut) {
        this.chechOut = chechOut;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
