package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-insert-outlet, api-edit-outlet and api-review-outlet. The message is "SUCCESS" when
 * the server took the request; outletId is the id of an added outlet and id the id of a stored
 * review, which tags the review photos.
 */
public class OutletResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    @SerializedName("id")
    @Expose
    private String id;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
