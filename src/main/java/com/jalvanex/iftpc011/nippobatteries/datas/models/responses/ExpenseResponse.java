package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-expenses: the message to show after a daily expense is sent.
 */
public class ExpenseResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public ExpenseResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
