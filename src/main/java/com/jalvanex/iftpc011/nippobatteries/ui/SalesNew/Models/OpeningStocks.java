package com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Models;

/**
 * An opening stock entry of a SalesOrder (JSON "opening_stock"). Nothing reads its fields yet.
 */
public class OpeningStocks {
}
