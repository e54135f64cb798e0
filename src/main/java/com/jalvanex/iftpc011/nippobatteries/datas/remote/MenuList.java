package com.jalvanex.iftpc011.nippobatteries.datas.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One menu permission key of the user (for example "sales_order_create"), kept in Realm so the
 * drawer can be built offline.
 */
public class MenuList extends RealmObject {

    @SerializedName("menu")
    @Expose
    private String menu;

    public MenuList() {
    }

    public String getMenu() {
        return menu;
    }
}
