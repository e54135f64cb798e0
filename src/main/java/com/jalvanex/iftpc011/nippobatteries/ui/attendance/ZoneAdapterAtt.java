/*
 * Adds nothing to ZoneAdapter: the constructor passes the context, the zone list, the attendance
 * screen as host and the preselected id straight to it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

import android.content.Context;

import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ZoneListRespose;

import java.util.List;

/**
 * Zone picker of AttendanceActivity: the route plan's ZoneAdapter.
 */
public class ZoneAdapterAtt extends ZoneAdapter {

    public ZoneAdapterAtt(Context context, List<ZoneListRespose> cartList, AttendanceActivity host, int selectedId) {
        super(context, cartList, host, selectedId);
    }
}
