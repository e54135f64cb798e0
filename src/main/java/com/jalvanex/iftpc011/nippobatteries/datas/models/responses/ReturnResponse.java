package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-return and api-insert-stockist-return: the message to show after a return is
 * sent.
 */
public class ReturnResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public ReturnResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
