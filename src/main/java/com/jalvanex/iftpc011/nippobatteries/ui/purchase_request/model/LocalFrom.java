package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

import io.realm.RealmObject;

/**
 * A supplier row of api-stockist-list (SupplierResponseLocal.from), stored in Realm.
 */
public class LocalFrom extends RealmObject {

    public LocalFrom() {
    }
}
