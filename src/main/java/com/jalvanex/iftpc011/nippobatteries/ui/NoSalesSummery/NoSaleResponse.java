/*
 * Gson builds this from the reply. The "no_sales" array becomes NoSale objects, each holding four
 * strings taken as sent, with no parsing or checks. NoSalesActivity turns each NoSale into one
 * text row.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-no-order-summary: the stores visited on the day where no order was taken.
 */
public class NoSaleResponse {

    /**
     * Null when the reply has no "no_sales" key; an empty array gives an empty list instead.
     */
    @SerializedName("no_sales")
    @Expose
    private List<NoSale> noSales;

    public List<NoSale> getNoSales() {
        return noSales;
    }

    public void setNoSales(List<NoSale> noSales) {
        this.noSales = noSales;
    }

    /**
     * One store visited without an order, with the reason given.
     */
    public static class NoSale {

        @SerializedName("outlet_name")
        @Expose
        private String outletName;

        @SerializedName("reason")
        @Expose
        private String reason;

        @SerializedName("beat_name")
        @Expose
        private String beatName;

        /**
         * Kept as the server's text; nothing here parses it as a date.
         */
        @SerializedName("created_on")
        @Expose
        private String createdOn;

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBeatName() {
            return beatName;
        }

        public void setBeatName(String beatName) {
            this.beatName = beatName;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }
    }
}
