package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-promoter-activity; message "SUCCESS" means the entry was stored.
 */
public class PromoterResponse {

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
