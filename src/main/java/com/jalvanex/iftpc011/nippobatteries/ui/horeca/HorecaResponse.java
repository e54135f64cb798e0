package com.jalvanex.iftpc011.nippobatteries.ui.horeca;

/**
 * Reply of api-insert-horeca; no screen reads it.
 */
public class HorecaResponse {
}
