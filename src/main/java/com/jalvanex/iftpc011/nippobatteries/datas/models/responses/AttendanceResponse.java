package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-other-market-work (other market work). The message "SUCCESS" means the entry was
 * accepted.
 */
public class AttendanceResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public AttendanceResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
