/*
 * A Gson body with two string fields, both filled through setters before the call is sent.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api-app-version: the app's version code and the device's Android API level.
 */
public class AppCode {

    /**
     * Sent under the key "app_code". It is held as a String, so the caller converts the version
     * code.
     */
    @SerializedName("app_code")
    @Expose
    private String appCode;

    /**
     * Sent as "version_release". It carries the API level as text.
     */
    @SerializedName("version_release")
    @Expose
    private String versionRelease;

    public AppCode() {
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getVersionRelease() {
        return versionRelease;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }
}
