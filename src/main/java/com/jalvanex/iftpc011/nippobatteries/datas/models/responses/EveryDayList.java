/*
 * Gson target for one element of every_day_sales_lists in DaySaleResponse and DayWise, with nested
 * ProductList lines under product_list. The methods are plain accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sales order of a day report: its number, status, outlet, town, stockist, beat, total and
 * product lines.
 */
public class EveryDayList {

    /**
     * so_count and so_status are Strings, so numeric or status checks must parse or compare text.
     */
    @SerializedName("so_count")
    @Expose
    private String so_count;

    @SerializedName("so_status")
    @Expose
    private String so_status;

    /**
     * storeName, townName, stockistName and beatName are display text and may be null when their
     * key is absent.
     */
    @SerializedName("store_name")
    @Expose
    private String storeName;

    /**
     * Primitive double: a missing total_amount leaves 0.0, and Gson skips a JSON null for a
     * primitive, so that case also stays 0.0.
     */
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    @SerializedName("town_name")
    @Expose
    private String townName;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    @SerializedName("beat_name")
    @Expose
    private String beatName;

    /**
     * Null when product_list is absent; otherwise each array element becomes a ProductList.
     */
    @SerializedName("product_list")
    @Expose
    private List<ProductList> productList;

    /**
     * Gson calls this no-argument constructor before setting the fields it finds in the JSON.
     */
    public EveryDayList() {
    }

    public String getSo_count() {
        return so_count;
    }

    public void setSo_count(String so_count) {
        this.so_count = so_count;
    }

    public String getSo_status() {
        return so_status;
    }

    public void setSo_status(String so_status) {
        this.so_status = so_status;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getStockistName() {
        return stockistName;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }
}
