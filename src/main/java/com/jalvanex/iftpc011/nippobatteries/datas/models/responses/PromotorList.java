/*
 * Realm entity filled by Gson, holding a promoter's id and name behind plain accessors.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Promoter working at an outlet (AllOutlets.promotorList), picked for a promoter activity.
 */
public class PromotorList extends RealmObject {

    @SerializedName("promotor_id")
    @Expose
    private Integer promotorId;

    @SerializedName("promotor_name")
    @Expose
    private String promotorName;

    /**
     * Public no-argument constructor that Realm requires.
     */
    public PromotorList() {
    }

    public Integer getPromotorId() {
        return promotorId;
    }

    public void setPromotorId(Integer promotorId) {
        this.promotorId = promotorId;
    }

    public String getPromotorName() {
        return promotorName;
    }

    public void setPromotorName(String promotorName) {
        this.promotorName = promotorName;
    }
}
