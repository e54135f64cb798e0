/*
 * Uses the same sales_list JSON key as SalesListResponse, but Gson builds SalseOrders elements
 * here, because the element type comes from the field's declared list type; the list is null when
 * the key is absent.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.SalseOrders;

import java.util.List;

/**
 * Reply of api-salesorder-list read as orders to keep in Realm.
 */
public class SalesListResponseLocal {

    @SerializedName("sales_list")
    @Expose
    private List<SalseOrders> saleslist;

    public List<SalseOrders> getSaleslist() {
        return saleslist;
    }

    public void setSaleslist(List<SalseOrders> saleslist) {
        this.saleslist = saleslist;
    }
}
