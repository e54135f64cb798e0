package com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Models;

/**
 * A retail item of a SalesOrder (JSON "retail_items"). Nothing reads its fields yet.
 */
public class RetailItem {
}
