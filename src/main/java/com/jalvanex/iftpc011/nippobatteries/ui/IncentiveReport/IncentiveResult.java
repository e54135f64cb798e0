/*
 * Gson fills items from the reply's "items" array, one IncentiveItem per element. When the key is
 * missing, items stays null, which IncentiveReport handles as a failed reply.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-incentivereport: one row per product.
 */
public class IncentiveResult {

    @SerializedName("items")
    @Expose
    private List<IncentiveItem> items;

    public List<IncentiveItem> getItems() {
        return items;
    }

    public void setItems(List<IncentiveItem> items) {
        this.items = items;
    }
}
