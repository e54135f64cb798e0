package com.jalvanex.iftpc011.nippobatteries.ui.expense_list;

/**
 * Request body of the expense list call (api-expense-list); no screen sends it.
 */
public class ExpensesListRequest {
}
