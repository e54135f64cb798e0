/*
 * Maps one allotted town from the JSON and is also a Realm object, so Gson can parse it and Realm
 * can store it. Its StockistsAlloted entries are kept as a nested RealmList.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Town allotted to the user in the master data, with the stockists allotted there.
 */
public class AllAlloted extends RealmObject {

    /**
     * A primitive int, so a missing or null town_id leaves 0 rather than failing the parse.
     */
    @SerializedName("town_id")
    @Expose
    private int townId;

    @SerializedName("town_name")
    @Expose
    private String townName;

    @SerializedName("stockists_alloted")
    @Expose
    private RealmList<StockistsAlloted> stockistsAlloted;

    /**
     * Realm requires this public no-arg constructor on a RealmObject, and Gson uses it when
     * building instances.
     */
    public AllAlloted() {
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public RealmList<StockistsAlloted> getStockistsAlloted() {
        return stockistsAlloted;
    }

    public void setStockistsAlloted(RealmList<StockistsAlloted> stockistsAlloted) {
        this.stockistsAlloted = stockistsAlloted;
    }
}
