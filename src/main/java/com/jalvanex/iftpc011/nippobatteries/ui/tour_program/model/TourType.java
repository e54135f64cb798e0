package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A work type a tour day can have. The entry with id 0 is the "--Select--" placeholder.
 */
public class TourType {

    @SerializedName("work_type_id")
    @Expose
    private Integer worktypeId;

    @SerializedName("work_type")
    @Expose
    private String workType;

    public Integer getWorktypeId() {
        return worktypeId;
    }

    public void setWorktypeId(Integer worktypeId) {
        this.worktypeId = worktypeId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
