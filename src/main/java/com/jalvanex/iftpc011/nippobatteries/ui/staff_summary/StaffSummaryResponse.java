package com.jalvanex.iftpc011.nippobatteries.ui.staff_summary;

/**
 * Reply of api-staff-summary; no screen reads it.
 */
public class StaffSummaryResponse {
}
