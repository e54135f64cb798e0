package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-geo-update.
 */
public class GeoLocationResponse {
}
