/*
 * Gson-mapped description of one configurable field: its name and type, raw and text values, a
 * list of ValueModel entries, ids, an option string and decimal settings. The JSON keys differ
 * from several Java names, so the SerializedName annotations, not the field names, decide which
 * key fills which field.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldModel {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Filled from the values key as one String. It is distinct from the value list below even
     * though the names are close.
     */
    @SerializedName("values")
    @Expose
    private String values = null;
    /**
     * Read from the JSON key text_value, singular, despite the plural Java name.
     */
    @SerializedName("text_value")
    @Expose
    private String textValues = null;
    /**
     * The key value holds an array of ValueModel objects. It stays null when the key is absent.
     */
    @SerializedName("value")
    @Expose
    private List<ValueModel> value = null;
    /**
     * Primitive int, so a missing config_id reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("config_id")
    @Expose
    private int configId;
    @SerializedName("outlet_review_id")
    @Expose
    private int outlet_review_id;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Kept as Strings exactly as sent, so any numeric use needs parsing by the reader.
     */
    @SerializedName("decimal_before")
    @Expose
    private String decimal_before;
    @SerializedName("decimal_after")
    @Expose
    private String decimal_after;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ValueModel> getValue() {
        return value;
    }

    public void setValue(List<ValueModel> value) {
        this.value = value;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getTextValues() {
        return textValues;
    }

    public void setTextValues(String textValues) {
        this.textValues = textValues;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }
    public int getOutlet_review_id() {
        return outlet_review_id;
    }

    public void setOutlet_review_id(int outlet_review_id) {
        this.outlet_review_id = outlet_review_id;
    }
    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
    public String getDecimal_before() {
        return decimal_before;
    }

    public void setDecimal_before(String decimal_before) {
        this.decimal_before = decimal_before;
    }
    public String getDecimal_after() {
        return decimal_after;
    }

    public void setDecimal_after(String decimal_after) {
        this.decimal_after = decimal_after;
    }
}
