/*
 * Holds one leave type from a JSON response as a label and an id, which Gson fills in from the
 * keys lookup_meaning and lookuplines_id.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveModeResponse {

    /**
     * The label is read from the JSON key lookup_meaning.
     */
    @SerializedName("lookup_meaning")
    @Expose
    private String leavetype;

    public String getLeavetype() {
        return leavetype;
    }

    public void setLeavetype(String leavetype) {
        this.leavetype = leavetype;
    }

    public Integer getLeavetypeid() {
        return leavetypeid;
    }

    public void setLeavetypeid(Integer leavetypeid) {
        this.leavetypeid = leavetypeid;
    }

    /**
     * A boxed Integer, so it stays null when the key is absent.
     */
    @SerializedName("lookuplines_id")
    @Expose
    private Integer leavetypeid;
}
