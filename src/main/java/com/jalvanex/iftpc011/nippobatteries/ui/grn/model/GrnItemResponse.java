/*
 * Keeps the items array as a RealmList of GrnItem, so the reply object and all its lines can be
 * stored in Realm together; the field is null when the key is absent.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.grn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Reply of api-grndata (and api-podata): the lines of one dispatch.
 */
public class GrnItemResponse extends RealmObject {

    @SerializedName("items")
    @Expose
    private RealmList<GrnItem> items;

    public GrnItemResponse() {
    }

    public RealmList<GrnItem> getItems() {
        return items;
    }

    public void setItems(RealmList<GrnItem> items) {
        this.items = items;
    }
}
