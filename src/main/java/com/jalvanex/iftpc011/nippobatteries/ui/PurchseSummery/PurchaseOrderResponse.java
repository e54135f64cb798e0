/*
 * Gson target for the purchase order summary reply: a message, the total and the list of orders,
 * each taken unchanged from its JSON key.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurchaseOrders;

import java.util.List;

/**
 * Reply of api-purchase-order-summary: the purchase orders the server holds for the asked day
 * and their total.
 */
public class PurchaseOrderResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so a missing total stays null; PurchaseSummery shows a formatted 0 in that case.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    /**
     * Starts null and stays null when the key is absent. PurchaseSummery treats a null list and an
     * empty list alike.
     */
    @SerializedName("purchase_orders")
    @Expose
    private List<PurchaseOrders> purchaseOrders = null;

    public PurchaseOrderResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<PurchaseOrders> getPurchaseOrders() {
        return purchaseOrders;
    }

    public void setPurchaseOrders(List<PurchaseOrders> purchaseOrders) {
        this.purchaseOrders = purchaseOrders;
    }
}
