/*
 * Realm entity with no fields; AllPurchaseOreder stores a RealmList of it as items.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

import io.realm.RealmObject;

/**
 * Line of an AllPurchaseOreder.
 */
public class AllPurchaseItem extends RealmObject {

    public AllPurchaseItem() {
    }
}
