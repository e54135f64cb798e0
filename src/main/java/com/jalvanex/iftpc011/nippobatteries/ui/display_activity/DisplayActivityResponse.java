package com.jalvanex.iftpc011.nippobatteries.ui.display_activity;

/**
 * Reply type of UserAPICall.postDisplayActivity (api-insert-display), which nothing calls.
 */
public class DisplayActivityResponse {
}
