package com.jalvanex.iftpc011.nippobatteries.ui.promoter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InshopActivtyRequest;

/**
 * Body of api-insert-promoter-activity: the in-shop entry fields plus the promoter it is for.
 */
public class PromoterActivityRequest extends InshopActivtyRequest {

    @SerializedName("promotor_id")
    @Expose
    private Integer promotorId;

    public Integer getPromotorId() {
        return promotorId;
    }

    public void setPromotorId(Integer promotorId) {
        this.promotorId = promotorId;
    }
}
