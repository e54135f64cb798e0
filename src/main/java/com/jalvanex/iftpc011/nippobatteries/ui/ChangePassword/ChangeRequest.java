/*
 * Holds a password change as JSON. Gson writes the fields under the keys old_password,
 * new_password and confirm_password, and @Expose keeps them in the output when the Gson instance
 * honours that annotation. The setters fill the object before it is serialized.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-change-password: the current password, the new one and its repeat.
 */
public class ChangeRequest {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;

    @SerializedName("new_password")
    @Expose
    private String newPassword;

    /**
     * Sent as typed. Nothing in this class checks that it matches newPassword.
     */
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
