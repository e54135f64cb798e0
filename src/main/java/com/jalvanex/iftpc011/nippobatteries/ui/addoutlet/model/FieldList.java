/*
 * Gson target for a response holding a list of form field definitions under field_list, plus a
 * message string and an editable flag.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldList {
    @SerializedName("field_list")
    @Expose
    private List<FieldModel> fieldModels;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a String as sent in the JSON, not a boolean, so any comparison has to use the
     * received text.
     */
    @SerializedName("editable")
    @Expose
    private String  editable;
    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }

    public void setFieldModels(List<FieldModel> fieldModels) {
        this.fieldModels = fieldModels;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }
}
