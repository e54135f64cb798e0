/*
 * Request body for a stockist return, which Gson maps to the snake_case keys in each
 * SerializedName. Every field carries Expose, so all four are kept even by a Gson built to
 * serialize only exposed fields. Fields are boxed types, so any field left unset stays null.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.stockist_return;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ReturnProducts;

import java.util.List;

public class StockistReturnRequest {

    @SerializedName("town_id")
    @Expose
    private Integer townId;
    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("items")
    @Expose
    private List<ReturnProducts> items = null;


    public StockistReturnRequest() {
    }

    public List<ReturnProducts> getItems() {
        return items;
    }

    public void setItems(List<ReturnProducts> items) {
        this.items = items;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }


}
