/*
 * Request body for one day's expense entry, mapped by Gson to the keys date_selected, da, ta,
 * boarding, postage, others, total, mobile and remarks. The amounts are boxed Doubles, so any
 * amount left unset stays null. Under Gson's default settings a null field is omitted from the
 * JSON rather than sent as zero. The getters and setters only copy values in and out, with no
 * checks or conversions.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.daily_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseRequest {
  @SerializedName("date_selected")
  @Expose
  private String dateSelected;

  @SerializedName("da")
  @Expose
  private Double da;

  @SerializedName("remarks")
  @Expose
  private String remarks;

  @SerializedName("ta")
  @Expose
  private Double ta;

  @SerializedName("boarding")
  @Expose
  private Double boarding;

  @SerializedName("postage")
  @Expose
  private Double postage;

  @SerializedName("others")
  @Expose
  private Double others;

  /**
   * Nothing here computes total from the other amounts. The caller has to set it, and a total left
   * null is omitted like any other unset field.
   */
  @SerializedName("total")
  @Expose
  private Double total;


  @SerializedName("mobile")
  @Expose
  private Double mobile;

  public String getDateSelected() {
    return dateSelected;
  }

  public void setDateSelected(String dateSelected) {
    this.dateSelected = dateSelected;
  }

  public Double getDa() {
    return da;
  }

  public void setDa(Double da) {
    this.da = da;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public Double getTa() {
    return ta;
  }

  public void setTa(Double ta) {
    this.ta = ta;
  }

  public Double getBoarding() {
    return boarding;
  }

  public void setBoarding(Double boarding) {
    this.boarding = boarding;
  }

  public Double getPostage() {
    return postage;
  }

  public void setPostage(Double postage) {
    this.postage = postage;
  }

  public Double getOthers() {
    return others;
  }

  public void setOthers(Double others) {
    this.others = others;
  }

  public Double getTotal() {
    return total;
  }

  public void setTotal(Double total) {
    this.total = total;
  }

  public Double getMobile() {
    return mobile;
  }

  public void setMobile(Double mobile) {
    this.mobile = mobile;
  }
}
