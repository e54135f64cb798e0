package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

/**
 * Reply of the supplier list. Nothing reads it yet.
 */
public class SupplierResponse {
}
