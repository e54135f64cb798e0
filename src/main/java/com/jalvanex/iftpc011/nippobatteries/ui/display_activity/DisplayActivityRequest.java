package com.jalvanex.iftpc011.nippobatteries.ui.display_activity;

/**
 * Body type of UserAPICall.postDisplayActivity (api-insert-display), which nothing calls.
 */
public class DisplayActivityRequest {
}
