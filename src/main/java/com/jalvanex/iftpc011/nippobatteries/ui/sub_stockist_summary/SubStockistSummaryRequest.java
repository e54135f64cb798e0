package com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_summary;

/**
 * Request body of api-sub-stockist-summary; no screen sends it.
 */
public class SubStockistSummaryRequest {
}
