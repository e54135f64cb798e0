package com.jalvanex.iftpc011.nippobatteries.ui.LeaveReport;

/**
 * Reply of the leave-history report call (api-leave-history); no screen reads it.
 */
public class AttendanceReport {
}
