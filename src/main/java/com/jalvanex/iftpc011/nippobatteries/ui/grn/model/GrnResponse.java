/*
 * Holds the grnlist array of the reply as Grnlist objects, which Gson fills from the key of the
 * same name; the list is null when that key is missing.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.grn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-dispatch-list: the dispatch headers.
 */
public class GrnResponse {

    @SerializedName("grnlist")
    @Expose
    private List<Grnlist> grnlist;

    public GrnResponse() {
    }

    public List<Grnlist> getGrnlist() {
        return grnlist;
    }

    public void setGrnlist(List<Grnlist> grnlist) {
        this.grnlist = grnlist;
    }
}
