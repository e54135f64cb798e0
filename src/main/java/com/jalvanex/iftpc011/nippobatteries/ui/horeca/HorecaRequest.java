package com.jalvanex.iftpc011.nippobatteries.ui.horeca;

/**
 * Request body of api-insert-horeca; no screen sends it.
 */
public class HorecaRequest {
}
