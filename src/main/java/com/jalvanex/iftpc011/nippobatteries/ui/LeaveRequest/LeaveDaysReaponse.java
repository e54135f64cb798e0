package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-balanceleave: the days of the leave type still left to this user.
 */
public class LeaveDaysReaponse {

    @SerializedName("balance")
    @Expose
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
