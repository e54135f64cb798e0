package com.jalvanex.iftpc011.nippobatteries.ui.claims;

/**
 * Reply of the travel-claim list call (api-travellist); no screen reads it.
 */
public class ClaimListResponse {
}
