/*
 * Gson model for one approver entry. LeaveRequestActivity lists the entries by first name and
 * copies the chosen entry's emp id and name into the request.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee a leave request can be forwarded to for approval.
 */
public class Forwardto {

    @SerializedName("emp_id")
    @Expose
    private String empid;

    @SerializedName("first_name")
    @Expose
    private String firstname;

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }
}
