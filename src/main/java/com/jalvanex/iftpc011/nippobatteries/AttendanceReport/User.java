package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance row of the report: the employee, the day's start and end times and the addresses
 * where the day was started and ended.
 */
public class User {

    @SerializedName("employee_id")
    @Expose
    private String employeeId;

    @SerializedName("employee_name")
    @Expose
    private String employeeName;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("in_address")
    @Expose
    private String inAddress;

    @SerializedName("out_address")
    @Expose
    private String outAddress;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getOutAddress() {
        return outAddress;
    }
}
