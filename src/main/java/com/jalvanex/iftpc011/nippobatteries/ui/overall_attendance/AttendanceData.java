package com.jalvanex.iftpc011.nippobatteries.ui.overall_attendance;

/**
 * One row of api-overall-attendance; no screen reads it.
 */
public class AttendanceData {
}
