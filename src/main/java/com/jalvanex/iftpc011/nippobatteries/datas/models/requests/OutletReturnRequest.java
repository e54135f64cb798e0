/*
 * A plain Gson body. Every value, including the total, is stored exactly as the caller sets it,
 * and no field is worked out from another.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of api-insert-return: the goods an outlet returns, with its town, distributor and beat.
 */
public class OutletReturnRequest {

    /**
     * The ids are boxed Integers. One left null is left out of the JSON under Gson's defaults, not
     * sent as 0.
     */
    @SerializedName("town_id")
    @Expose
    private Integer townId;

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;

    @SerializedName("beat_id")
    @Expose
    private Integer beatId;

    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;

    /**
     * Not derived from items. The caller keeps it consistent with the listed products.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    /**
     * The returned products, serialized as a JSON array under "items". A null list leaves the key
     * out.
     */
    @SerializedName("items")
    @Expose
    private List<ReturnProducts> items;

    /**
     * Gson uses this no-arg constructor.
     */
    public OutletReturnRequest() {
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public Integer getBeatId() {
        return beatId;
    }

    public void setBeatId(Integer beatId) {
        this.beatId = beatId;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ReturnProducts> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference without copying it, so changes made to that list before
     * sending are included in the body.
     */
    public void setItems(List<ReturnProducts> items) {
        this.items = items;
    }
}
