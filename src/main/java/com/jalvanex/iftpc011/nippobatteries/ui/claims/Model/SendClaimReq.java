package com.jalvanex.iftpc011.nippobatteries.ui.claims.Model;

/**
 * Request body of the travel-claim save call (api-travelclaimsave); no screen sends it.
 */
public class SendClaimReq {
}
