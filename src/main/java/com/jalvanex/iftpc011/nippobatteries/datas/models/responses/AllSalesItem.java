package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import io.realm.RealmObject;

/**
 * Line of a sales order list kept by the sales screen.
 */
public class AllSalesItem extends RealmObject {

    public AllSalesItem() {
    }
}
