package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-list-datas and api-all-gps.
 */
public class DatasResponse {
}
