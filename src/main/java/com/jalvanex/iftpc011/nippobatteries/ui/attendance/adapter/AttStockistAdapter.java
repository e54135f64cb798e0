/*
 * Adds nothing to DistributerAdapter; it only fixes the host type to AttendanceActivity, which
 * therefore serves as the RoutePlanPicker that receives setstockistPreference when a distributor
 * is tapped.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter;

import android.content.Context;

import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.dailyactivity_adapters.DistributerAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StockistList;

import java.util.List;

/**
 * Distributor picker of AttendanceActivity: the route plan's DistributerAdapter.
 */
public class AttStockistAdapter extends DistributerAdapter {

    /**
     * A selectedId of 0 leaves every row unhighlighted.
     */
    public AttStockistAdapter(Context context, List<StockistList> cartList, AttendanceActivity host, int selectedId) {
        super(context, cartList, host, selectedId);
    }
}
