package com.jalvanex.iftpc011.nippobatteries.ui.NoOrderOutlet;

/**
 * One no-order visit for api-no-order-save; no screen sends it.
 */
public class NoOrderModel {
}
