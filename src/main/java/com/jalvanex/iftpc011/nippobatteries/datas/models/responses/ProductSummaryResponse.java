package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-product-summary.
 */
public class ProductSummaryResponse {
}
