package com.jalvanex.iftpc011.nippobatteries.ui.stockist_payments;

/**
 * Request body of api-insert-stockist-payment; no screen sends it.
 */
public class StockistPaymentRequest {
}
