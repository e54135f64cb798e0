package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Sales order held by the sales screen.
 */
public class AllSalesOrder {
}
