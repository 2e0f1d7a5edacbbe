/*
 * Holds record fields shared by the models that extend it: an id, creation and update dates, the
 * users who made those changes, and the creation date as text. Each annotated field is read by
 * Gson from the JSON key given in its SerializedName. IsFocus carries no such annotation, and its
 * accessors are named isFocus and setFocus rather than after the field.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseModel {// NOSONAR
    @SerializedName("ID")
    public String ID;
    @SerializedName("CreatedDate")
    public Date CreatedDate;
    @SerializedName("UpdatedDate")
    public Date UpdatedDate;
    @SerializedName("CreatedBy")
    public String CreatedBy;
    @SerializedName("UpdatedBy")
    public String UpdatedBy;
    @SerializedName("CreatedDateText")
    public String CreatedDateText;
    /**
     * Nothing in this class keeps CreatedDateText in step with CreatedDate; each is set on its
     * own.
     */
    public String getCreatedDateText() {
        return CreatedDateText;
    }
    public void setCreatedDateText(String createdDateText) {
        CreatedDateText = createdDateText;
    }
    /**
     * IsFocus has no SerializedName annotation, unlike the other fields here, and starts false on
     * a new instance.
     */
    public boolean IsFocus;
    public boolean isFocus() {
        return IsFocus;
    }
    public void setFocus(boolean focus) {
        IsFocus = focus;
    }
    public String getID() {
        return ID;
    }
    public Date getCreatedDate() {
        return CreatedDate;
    }
    public Date getUpdatedDate() {
        return UpdatedDate;
    }
    public String getCreatedBy() {
        return CreatedBy;
    }
    public String getUpdatedBy() {
        return UpdatedBy;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }
    public void setUpdatedDate(Date updatedDate) {
        UpdatedDate = updatedDate;
    }
    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

}
