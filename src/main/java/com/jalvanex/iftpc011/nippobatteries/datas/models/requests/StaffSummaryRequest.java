package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of api-staff-summary.
 */
public class StaffSummaryRequest {
}
