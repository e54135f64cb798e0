package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

/**
 * A supplier of the supplier list reply. Nothing reads it yet.
 */
public class SupplierList {
}
