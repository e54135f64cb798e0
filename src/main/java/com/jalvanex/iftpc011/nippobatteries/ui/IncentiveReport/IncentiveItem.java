/*
 * Gson fills one incentive row from the JSON keys name, qty, day_inc, mtd_qty and mtd_inc. Every
 * value stays a String, so the adapter shows the server's text unchanged, and any total must parse
 * it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the incentive report: a product's quantity and incentive for the day and
 * for the month to date, as text.
 */
public class IncentiveItem {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("qty")
    @Expose
    private String qty;

    /**
     * The chosen day's incentive for this product, as the server's text.
     */
    @SerializedName("day_inc")
    @Expose
    private String dayInc;

    /**
     * Quantity from the start of the month up to the chosen day, as text.
     */
    @SerializedName("mtd_qty")
    @Expose
    private String mtdQty;

    @SerializedName("mtd_inc")
    @Expose
    private String mtdInc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDayInc() {
        return dayInc;
    }

    public void setDayInc(String dayInc) {
        this.dayInc = dayInc;
    }

    public String getMtdQty() {
        return mtdQty;
    }

    public void setMtdQty(String mtdQty) {
        this.mtdQty = mtdQty;
    }

    public String getMtdInc() {
        return mtdInc;
    }

    public void setMtdInc(String mtdInc) {
        this.mtdInc = mtdInc;
    }
}
