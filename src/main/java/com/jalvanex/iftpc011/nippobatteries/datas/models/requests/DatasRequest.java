package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of api-list-datas. No screen sends it yet.
 */
public class DatasRequest {
}
