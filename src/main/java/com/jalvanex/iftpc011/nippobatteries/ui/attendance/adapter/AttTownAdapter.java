/*
 * Adds nothing to TownAdapter; it only fixes the host type to AttendanceActivity, the
 * RoutePlanPicker that receives settownPreference when a beat is tapped.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance.adapter;

import android.content.Context;

import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceActivity;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.dailyactivity_adapters.TownAdapter;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatList;

import java.util.List;

/**
 * Beat picker of AttendanceActivity: the route plan's TownAdapter.
 */
public class AttTownAdapter extends TownAdapter {

    /**
     * With selectedId 0 no beat row is highlighted.
     */
    public AttTownAdapter(Context context, List<BeatList> cartList, AttendanceActivity host, int selectedId) {
        super(context, cartList, host, selectedId);
    }
}
