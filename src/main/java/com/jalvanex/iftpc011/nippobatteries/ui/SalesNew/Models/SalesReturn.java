package com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Models;

/**
 * A returned item of a SalesOrder (JSON "sales_return"). Nothing reads its fields yet.
 */
public class SalesReturn {
}
