/*
 * Holds the items array of the reply as RecivedLines objects, which Gson fills from the key of the
 * same name; the list stays null when that key is missing.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.employe_grn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-grndata read as received-note lines.
 */
public class RecResponces {

    @SerializedName("items")
    @Expose
    private List<RecivedLines> items;

    public RecResponces() {
    }

    public List<RecivedLines> getItems() {
        return items;
    }

    public void setItems(List<RecivedLines> items) {
        this.items = items;
    }
}
