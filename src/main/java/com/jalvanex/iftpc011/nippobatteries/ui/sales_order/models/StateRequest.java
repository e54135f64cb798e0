package com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models;

/**
 * Request for the state list. No call sends it yet.
 */
public class StateRequest {
}
