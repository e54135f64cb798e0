/*
 * Holds the single "message" text of the server's reply, filled by Gson from the JSON key of that
 * name and read back through getMessage.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-change-password.
 */
public class ChangeResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
