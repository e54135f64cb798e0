package com.jalvanex.iftpc011.nippobatteries.ui.state_summary;

/**
 * Reply of api-state-summary; no screen reads it.
 */
public class StateSummaryResponse {
}
