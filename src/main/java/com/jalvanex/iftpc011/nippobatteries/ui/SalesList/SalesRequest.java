package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-salesdata: the sent order whose lines are wanted (its so_id).
 */
public class SalesRequest {

    @SerializedName("po_hdr_id")
    @Expose
    private int poHdrId;

    public int getPoHdrId() {
        return poHdrId;
    }

    public void setPoHdrId(int poHdrId) {
        this.poHdrId = poHdrId;
    }
}
