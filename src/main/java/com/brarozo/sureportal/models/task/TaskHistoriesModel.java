/*
 * Holds one task history entry: who created it and when, the creator's full name and job title, an
 * id, a finish percentage, a result text, a list of attachments and an action. It is not
 * Parcelable and declares no constructor, so instances start with null references and a percentage
 * of 0.0 until fields are set. All members are plain getters and setters over public fields.
 */
package com.brarozo.sureportal.models.task;

import java.util.ArrayList;

public class TaskHistoriesModel {
    /**
     * Creator id, name, job title and date are all plain strings; no date parsing or format check
     * happens here.
     */
    public String CreatedBy;
    public String CreatedByFullName;
    public String CreatedDate;
    public String CreatedByJobTitleName;
    public String Id;
    /**
     * Stored as a double with no range check, so a value outside 0 to 100 is kept as given.
     */
    public double PercentFinish;
    public String ProcessResult;
    /**
     * Stays null unless set, and nothing here creates an empty list, so readers must check for
     * null before iterating.
     */
    public ArrayList<TaskAttachmentsModel> Attachments;
    public ActionTaskHistoriesModel Action;

    public ActionTaskHistoriesModel getAction() {
        return Action;
    }

    public ArrayList<TaskAttachmentsModel> getAttachments() {
        return Attachments;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedByFullName() {
        return CreatedByFullName;
    }

    public String getCreatedByJobTitleName() {
        return CreatedByJobTitleName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getId() {
        return Id;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public String getProcessResult() {
        return ProcessResult;
    }

    public void setAction(ActionTaskHistoriesModel action) {
        Action = action;
    }

    public void setAttachments(ArrayList<TaskAttachmentsModel> attachments) {
        Attachments = attachments;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedByFullName(String createdByFullName) {
        CreatedByFullName = createdByFullName;
    }

    public void setCreatedByJobTitleName(String createdByJobTitleName) {
        CreatedByJobTitleName = createdByJobTitleName;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public void setProcessResult(String processResult) {
        ProcessResult = processResult;
    }
}
