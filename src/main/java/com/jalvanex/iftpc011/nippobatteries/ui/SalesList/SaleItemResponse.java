/*
 * Gson fills the items field from the JSON key items; if the reply lacks that key, getItems
 * returns null rather than an empty list.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;

import java.util.List;

/**
 * Reply of api-salesdata: the lines of one sent order.
 */
public class SaleItemResponse {

    @SerializedName("items")
    @Expose
    private List<ItemLists> items;

    public List<ItemLists> getItems() {
        return items;
    }

    public void setItems(List<ItemLists> items) {
        this.items = items;
    }
}
