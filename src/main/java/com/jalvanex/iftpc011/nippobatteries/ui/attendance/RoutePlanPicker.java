package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

/**
 * A screen that picks a route plan's zone, distributor and beat from the attendance pickers.
 */
public interface RoutePlanPicker {

    void setZoneData(int id, String name);

    void setstockistPreference(int id, String name);

    void settownPreference(int id, String name);
}
