/*
 * Realm model keeping the sales_list array as a RealmList of SalseOrders, the list type Realm
 * stores as a to-many link; the key also lets Gson fill it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Reply of api-salesorder-list stored whole in Realm.
 */
public class SalesOrderCancelLocal extends RealmObject {

    @SerializedName("sales_list")
    @Expose
    private RealmList<SalseOrders> saleslist;

    /**
     * Realm needs a public no-argument constructor.
     */
    public SalesOrderCancelLocal() {
    }

    public RealmList<SalseOrders> getSaleslist() {
        return saleslist;
    }

    public void setSaleslist(RealmList<SalseOrders> saleslist) {
        this.saleslist = saleslist;
    }
}
