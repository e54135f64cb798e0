package com.jalvanex.iftpc011.nippobatteries.ui.outlet_summary;

/**
 * Request body of api-outlet-sales; no screen sends it.
 */
public class OutletSummaryRequest {
}
