/*
 * Collects the data for one processing step on a task item: identifiers, free-text notes,
 * progress, a new end date, flags and attachments. Each field is public and each accessor assigns
 * or returns it as is. Nothing checks that the filled fields suit the chosen ProcessTaskActions
 * value or that the ids are present.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class ProcessTaskItemRequest {

    public String ProjectId;
    public String TaskItemId;
    public String TaskItemAssignId;
    public String Description;
    /**
     * Any int is accepted; no check keeps it within 0 to 100.
     */
    public int PercentFinish;
    public String CancelDescription;
    /**
     * A plain string; no date format is parsed or checked.
     */
    public String ToDate;
    public String Problem;
    public String Solution;
    public String ExtendDescription;
    /**
     * IsNotice and IsPrivate default to false; their accessors are isNotice/setNotice and
     * isPrivate/setPrivate, not named after the fields.
     */
    public boolean IsNotice;
    public boolean IsPrivate;
    /**
     * A raw int whose meaning is not defined here; it is stored and returned unchanged.
     */
    public int ProcessTaskActions;
    /**
     * Stored by reference and null until set, so a reader gets null, not an empty list, when no
     * attachments were given.
     */
    public List<TaskAttachmentsModel> Attachment;

    public String getProjectId() {
        return ProjectId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public String getDescription() {
        return Description;
    }

    public int getPercentFinish() {
        return PercentFinish;
    }

    public String getCancelDescription() {
        return CancelDescription;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getProblem() {
        return Problem;
    }

    public String getSolution() {
        return Solution;
    }

    public String getExtendDescription() {
        return ExtendDescription;
    }

    public boolean isNotice() {
        return IsNotice;
    }

    public int getProcessTaskActions() {
        return ProcessTaskActions;
    }

    public List<TaskAttachmentsModel> getAttachment() {
        return Attachment;
    }

    public boolean isPrivate() {
        return IsPrivate;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setTaskItemId(String TaskItemId) {
        this.TaskItemId = TaskItemId;
    }

    public void setTaskItemAssignId(String TaskItemAssignId) {
        this.TaskItemAssignId = TaskItemAssignId;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setPercentFinish(int PercentFinish) {
        this.PercentFinish = PercentFinish;
    }

    public void setCancelDescription(String CancelDescription) {
        this.CancelDescription = CancelDescription;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public void setProblem(String Problem) {
        this.Problem = Problem;
    }

    public void setSolution(String Solution) {
        this.Solution = Solution;
    }

    public void setExtendDescription(String ExtendDescription) {
        this.ExtendDescription = ExtendDescription;
    }

    public void setNotice(boolean notice) {
        IsNotice = notice;
    }

    public void setProcessTaskActions(int ProcessTaskActions) {
        this.ProcessTaskActions = ProcessTaskActions;
    }

    public void setAttachment(List<TaskAttachmentsModel> Attachment) {
        this.Attachment = Attachment;
    }

    public void setPrivate(boolean aPrivate) {
        IsPrivate = aPrivate;
    }
}
