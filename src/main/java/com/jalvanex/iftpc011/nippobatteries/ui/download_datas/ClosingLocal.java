package com.jalvanex.iftpc011.nippobatteries.ui.download_datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemProduct;

import java.util.List;

/**
 * The day's stock of the user's products: the reply of api-opening-stock and, with the closing
 * quantities entered and the day, the body of api-daily-stock-insert.
 */
public class ClosingLocal {

    @SerializedName("closing_date")
    @Expose
    private String closingDate;

    @SerializedName("items")
    @Expose
    private List<ItemProduct> items;

    public ClosingLocal() {
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public List<ItemProduct> getItems() {
        return items;
    }

    public void setItems(List<ItemProduct> items) {
        this.items = items;
    }
}
