package com.jalvanex.iftpc011.nippobatteries.ui.grn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-grndata and api-podata: the header whose lines are wanted.
 */
public class GrnRequest {

    @SerializedName("po_hdr_id")
    @Expose
    private Integer poHdrId;

    public GrnRequest() {
    }

    public Integer getPoHdrId() {
        return poHdrId;
    }

    public void setPoHdrId(Integer poHdrId) {
        this.poHdrId = poHdrId;
    }
}
