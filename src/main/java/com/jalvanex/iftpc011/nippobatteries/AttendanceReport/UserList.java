package com.jalvanex.iftpc011.nippobatteries.AttendanceReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the attendance report calls: one User row per attendance entry.
 */
public class UserList {

    @SerializedName("projects")
    @Expose
    private List<User> projects;

    public UserList() {
    }

    public List<User> getProjects() {
        return projects;
    }
}
