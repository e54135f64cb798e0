package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-tour: the message to show after a tour plan is sent.
 */
public class TourResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public TourResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
