package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-insert-beat.
 */
public class BeatDataResponse {
}
