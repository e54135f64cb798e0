package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of api-insert-beat (a new beat). No screen sends it yet.
 */
public class BeatData {
}
