package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-sale-items and api-insertpo. With the message "SUCCESS" it carries the server's
 * number for the sale order (saleId) or the purchase order (poId).
 */
public class CollectionResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("sale_id")
    @Expose
    private String saleId;

    @SerializedName("po_id")
    @Expose
    private String poId;

    public CollectionResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getPoId() {
        return poId;
    }

    public void setPoId(String poId) {
        this.poId = poId;
    }
}
