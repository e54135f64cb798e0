package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-town-summary.
 */
public class TownSummaryResponse {
}
