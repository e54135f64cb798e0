package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-expense-list.
 */
public class ExpensesListResponse {
}
