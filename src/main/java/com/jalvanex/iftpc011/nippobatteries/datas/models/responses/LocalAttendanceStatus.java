package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Attendance status held by the attendance screen.
 */
public class LocalAttendanceStatus {
}
