/*
 * Adds a code, a name, a description and a checked flag to the BaseModel fields, each read by Gson
 * from a JSON key.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class CatalogueModel extends BaseModel {
    @SerializedName("Code")
    public String Code;//	String	
    @SerializedName("Name")
    public String Name;//	String	
    @SerializedName("Description")
    public String Description;//	String	
    /**
     * This JSON key starts with a lower-case "i", unlike the other keys here; its getter is
     * getIsChecked.
     */
    @SerializedName("isChecked")
    public boolean IsChecked;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }
}
