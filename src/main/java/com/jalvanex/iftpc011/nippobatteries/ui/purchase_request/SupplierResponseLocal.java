/*
 * Holds a Realm-storable list of LocalFrom entries, which Gson fills from a JSON key named "from".
 * @Expose keeps the field in use when Gson is set to include only exposed fields.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.LocalFrom;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SupplierResponseLocal extends RealmObject {
    @SerializedName("from")
    @Expose
    private RealmList<LocalFrom> from;

    public SupplierResponseLocal(){
        // Starts as null rather than an empty list, so on an unmanaged instance getFrom returns
        // null until setFrom is called.
        this.from = null;
    }

    public RealmList<LocalFrom> getFrom(){
        return this.from;
    }

    public void setFrom(RealmList<LocalFrom> from){
        this.from = from;
    }
}
