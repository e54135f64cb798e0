package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of api-town-summary.
 */
public class TownSummaryRequest {
}
