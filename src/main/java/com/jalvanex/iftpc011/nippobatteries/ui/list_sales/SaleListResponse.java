/*
 * Gson fills saleList from the sale_list key of the reply. When the key is missing the list stays
 * null rather than empty, so callers check for null before use.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.list_sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItem;

import java.util.List;

/**
 * Reply of api-my-sale-list: the user's sales orders of one day.
 */
public class SaleListResponse {

    @SerializedName("sale_list")
    @Expose
    private List<SaleItem> saleList;

    public List<SaleItem> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<SaleItem> saleList) {
        this.saleList = saleList;
    }
}
