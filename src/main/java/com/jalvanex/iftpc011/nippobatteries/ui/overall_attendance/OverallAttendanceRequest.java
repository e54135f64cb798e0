package com.jalvanex.iftpc011.nippobatteries.ui.overall_attendance;

/**
 * Request body of api-overall-attendance; no screen sends it.
 */
public class OverallAttendanceRequest {
}
