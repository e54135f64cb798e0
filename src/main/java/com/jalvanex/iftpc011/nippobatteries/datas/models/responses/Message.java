package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the server calls that answer with a single message (status updates, uploads, the app
 * version check): "SUCCESS", a version code or a text to show.
 */
public class Message {

    @SerializedName("message")
    @Expose
    private String message;

    public Message() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
