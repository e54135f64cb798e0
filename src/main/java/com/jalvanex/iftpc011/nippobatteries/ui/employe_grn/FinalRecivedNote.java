/*
 * Holds the grnlist array of the reply as ReciveList objects, which Gson fills from the key of the
 * same name; the list stays null when that key is absent.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.employe_grn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-grn-list: the received-note headers.
 */
public class FinalRecivedNote {

    @SerializedName("grnlist")
    @Expose
    private List<ReciveList> grnlist;

    public FinalRecivedNote() {
    }

    public List<ReciveList> getGrnlist() {
        return grnlist;
    }

    public void setGrnlist(List<ReciveList> grnlist) {
        this.grnlist = grnlist;
    }
}
