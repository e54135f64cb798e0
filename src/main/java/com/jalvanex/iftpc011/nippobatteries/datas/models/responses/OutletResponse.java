package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-insert-outlet for an Outlet body.
 */
public class OutletResponse {
}
