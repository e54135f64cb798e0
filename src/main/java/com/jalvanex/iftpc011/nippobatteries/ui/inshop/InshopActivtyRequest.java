/*
 * Gson request body for an in-shop submission. It holds the beat, town, stockist and outlet ids,
 * the date, remarks, customer approach and purchase counts, and the list of InshopDetails rows,
 * each under the JSON key named in its SerializedName. All fields are boxed or reference types, so
 * any that are never set stay null; by default Gson leaves null fields out of the JSON. Expose
 * takes effect only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.inshop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InshopActivtyRequest {

    @SerializedName("beat_id")
    @Expose
    private Integer beatId;
    @SerializedName("town_id")
    @Expose
    private Integer townId;
    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;
    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Declared after its accessors; where the field sits does not change its JSON key.
     */
    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("customer_approach")
    @Expose
    private Integer customerApproach;
    @SerializedName("customer_purchase")
    @Expose
    private Integer customerPurchase;
    /**
     * Null until setItems is called, and the list is stored by reference, so rows edited after
     * setItems still change what gets serialized.
     */
    @SerializedName("items")
    @Expose
    private List<InshopDetails> items = null;

    public Integer getBeatId() {
        return beatId;
    }

    public void setBeatId(Integer beatId) {
        this.beatId = beatId;
    }

    public List<InshopDetails> getItems() {
        return items;
    }

    public void setItems(List<InshopDetails> items) {
        this.items = items;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }




    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }




    public Integer getCustomerApproach() {
        return customerApproach;
    }

    public void setCustomerApproach(Integer customerApproach) {
        this.customerApproach = customerApproach;
    }

    public Integer getCustomerPurchase() {
        return customerPurchase;
    }

    public void setCustomerPurchase(Integer customerPurchase) {
        this.customerPurchase = customerPurchase;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
