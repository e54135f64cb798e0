package com.jalvanex.iftpc011.nippobatteries.ui.LeaveReport;

/**
 * Request body of the leave-history report call (api-leave-history); no screen sends it.
 */
public class AttReport {
}
