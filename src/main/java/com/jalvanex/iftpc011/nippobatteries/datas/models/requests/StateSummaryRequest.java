package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of api-state-summary.
 */
public class StateSummaryRequest {
}
