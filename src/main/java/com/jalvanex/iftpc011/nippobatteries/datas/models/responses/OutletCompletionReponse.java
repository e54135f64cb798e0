/*
 * Gson target for a completion report. The count and money fields are boxed, so each stays null
 * when the server leaves it out, and the product lines reuse ProductList. The methods are
 * accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-completions-new for one date: outlets visited and productive, the stockist and
 * beat worked, where the day was worked, the order value and the products sold.
 */
public class OutletCompletionReponse {

    /**
     * Integer, not int: it is null when total_outlets is missing, so unboxing it into an int
     * throws NullPointerException.
     */
    @SerializedName("total_outlets")
    @Expose
    private Integer totalOutlets;

    @SerializedName("stockist_name")
    @Expose
    private String stockistName;

    @SerializedName("beat_name")
    @Expose
    private String beatName;

    /**
     * workedOn is free text from the server, and nothing here parses it.
     */
    @SerializedName("worked_on")
    @Expose
    private String workedOn;

    /**
     * productiveOutlets and totalOutlets are independent fields, and nothing here checks that the
     * productive count stays within the total.
     */
    @SerializedName("productive_outlets")
    @Expose
    private Integer productiveOutlets;

    /**
     * Null when absent, so formatting it as money needs a null check first.
     */
    @SerializedName("order_value")
    @Expose
    private Double orderValue;

    /**
     * Uses the same ProductList type as the EveryDayList lines, and is null when products is
     * absent.
     */
    @SerializedName("products")
    @Expose
    private List<ProductList> products;

    public OutletCompletionReponse() {
    }

    public Integer getTotalOutlets() {
        return totalOutlets;
    }

    public void setTotalOutlets(Integer totalOutlets) {
        this.totalOutlets = totalOutlets;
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

    public String getWorkedOn() {
        return workedOn;
    }

    public void setWorkedOn(String workedOn) {
        this.workedOn = workedOn;
    }

    public Integer getProductiveOutlets() {
        return productiveOutlets;
    }

    public void setProductiveOutlets(Integer productiveOutlets) {
        this.productiveOutlets = productiveOutlets;
    }

    public Double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Double orderValue) {
        this.orderValue = orderValue;
    }

    public List<ProductList> getProducts() {
        return products;
    }

    public void setProducts(List<ProductList> products) {
        this.products = products;
    }
}
