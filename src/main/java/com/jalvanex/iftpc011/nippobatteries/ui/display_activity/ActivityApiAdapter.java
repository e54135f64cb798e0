package com.jalvanex.iftpc011.nippobatteries.ui.display_activity;

/**
 * Type of ViewDailyActivity's unused adapter field; the server route-plan list is shown by
 * DailyActivityAdapter.
 */
public class ActivityApiAdapter {
}
