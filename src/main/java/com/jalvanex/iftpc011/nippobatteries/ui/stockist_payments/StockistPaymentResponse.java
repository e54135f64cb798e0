package com.jalvanex.iftpc011.nippobatteries.ui.stockist_payments;

/**
 * Reply of api-insert-stockist-payment; no screen reads it.
 */
public class StockistPaymentResponse {
}
