package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-inshop; message "SUCCESS" means the entry was stored.
 */
public class InshopResponse {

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
