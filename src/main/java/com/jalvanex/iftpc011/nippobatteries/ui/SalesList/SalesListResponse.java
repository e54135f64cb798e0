/*
 * Gson model that reads the sales_list JSON array into SaleItem objects, which SalesListActivity
 * hands to SalesItemAdapter; the list is null if the key is absent.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-salesorder-list read as the user's sent orders.
 */
public class SalesListResponse {

    @SerializedName("sales_list")
    @Expose
    private List<SaleItem> saleslist;

    public List<SaleItem> getSaleslist() {
        return saleslist;
    }

    public void setSaleslist(List<SaleItem> saleslist) {
        this.saleslist = saleslist;
    }
}
