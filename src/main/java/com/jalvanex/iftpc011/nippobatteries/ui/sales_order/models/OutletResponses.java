package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

/**
 * Reply of the outlet list request. No call reads it yet.
 */
public class OutletResponses {
}
