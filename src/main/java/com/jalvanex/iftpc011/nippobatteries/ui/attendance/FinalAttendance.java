package com.jalvanex.iftpc011.nippobatteries.ui.attendance;

/**
 * Type of AttendanceActivity's unused finalAttendance field; nothing reads or writes it.
 */
public class FinalAttendance {
}
