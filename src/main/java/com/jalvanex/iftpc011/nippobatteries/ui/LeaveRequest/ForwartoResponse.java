package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-leave-forward: the employees who may approve this user's leave.
 */
public class ForwartoResponse {

    @SerializedName("forwardto")
    @Expose
    private List<Forwardto> forwardto;

    public List<Forwardto> getForwardto() {
        return forwardto;
    }

    public void setForwardto(List<Forwardto> forwardto) {
        this.forwardto = forwardto;
    }
}
