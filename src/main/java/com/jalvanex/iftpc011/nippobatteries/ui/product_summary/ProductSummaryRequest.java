package com.jalvanex.iftpc011.nippobatteries.ui.product_summary;

/**
 * Request body of api-product-summary; no screen sends it.
 */
public class ProductSummaryRequest {
}
