package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-outlet-sales.
 */
public class OutletSummaryResponse {
}
