/*
 * Realm row for one zone of the master data, filled by Gson from the server's subterritory fields.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Zone (subterritory) of the master data. Its code is the name distributors are matched on
 * (StockistList.locationCode).
 */
public class ZoneListRespose extends RealmObject {

    /**
     * No primary key is declared, so storing the same subterritoryId twice leaves two rows.
     */
    @SerializedName("subterritory_id")
    @Expose
    private int subterritoryId;

    /**
     * The only String field, and so the only one that can be null; the int fields read as 0 when
     * the JSON omits them.
     */
    @SerializedName("subterritory_code")
    @Expose
    private String subterritoryCode;

    @SerializedName("area_id")
    @Expose
    private int areaId;

    public ZoneListRespose() {
    }

    public int getSubterritoryId() {
        return subterritoryId;
    }

    public void setSubterritoryId(int subterritoryId) {
        this.subterritoryId = subterritoryId;
    }

    public String getSubterritoryCode() {
        return subterritoryCode;
    }

    public void setSubterritoryCode(String subterritoryCode) {
        this.subterritoryCode = subterritoryCode;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
