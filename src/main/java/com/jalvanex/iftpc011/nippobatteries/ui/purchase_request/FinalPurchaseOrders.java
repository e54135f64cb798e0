package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request;

import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnResponse;

/**
 * Reply of api-dispatch-list, read by the sync screen: the dispatch headers. Same JSON shape as
 * GrnResponse, whose list it carries.
 */
public class FinalPurchaseOrders extends GrnResponse {
}
