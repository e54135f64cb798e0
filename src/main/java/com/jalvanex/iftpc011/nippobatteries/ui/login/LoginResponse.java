/*
 * Gson fills the fields from the JSON keys named in @SerializedName, and @Expose marks each one
 * for a Gson set to require it. Keys missing from a reply leave the defaults: null for the strings
 * and 0 for employeeId. A refused login therefore ends up with a null token.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-login: the session token and the user. A refused login carries only the message.
 * SessionManager.getUserData also rebuilds one from the stored session.
 */
public class LoginResponse {

    /**
     * Has only a getter here. LoginActivity treats a non-null value as a successful login.
     */
    @SerializedName("token")
    @Expose
    private String mToken;

    @SerializedName("employee_id")
    @Expose
    private int employeeId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("user_type")
    @Expose
    private String userType;

    /**
     * The Java name keeps the underscore, so its accessors are getEmployee_number and
     * setEmployee_number.
     */
    @SerializedName("employee_number")
    @Expose
    private String employee_number;

    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;

    @SerializedName("message")
    @Expose
    private String message;

    public String getMToken() {
        return mToken;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEmployee_number() {
        return employee_number;
    }

    public void setEmployee_number(String employee_number) {
        this.employee_number = employee_number;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getMessage() {
        return message;
    }
}
