/*
 * Request body holding a single date string, which Gson writes under the JSON key select_date once
 * the setter has filled it.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.daily_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyExpenseCompletionRequest {
  @SerializedName("select_date")
  @Expose
  private String selectDate;

  public String getSelectDate() {
    return selectDate;
  }

  public void setSelectDate(String selectDate) {
    this.selectDate = selectDate;
  }
}
