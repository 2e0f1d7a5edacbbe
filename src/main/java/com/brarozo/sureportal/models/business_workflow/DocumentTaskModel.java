/*
 * Holds one task of a document's workflow. It records whether the task was processed, a reason, a
 * completion time as text, a parent task reference, the assignee as an id and a display value, a
 * task id, a job title string and a list of attachments. The class only stores these values, and
 * nothing here links one task to another.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class DocumentTaskModel {
    /**
     * Defaults to false until set.
     */
    public boolean IsProcessed;
    public String Reason;
    /**
     * Kept as raw text. Nothing here parses it or ties it to IsProcessed.
     */
    public String CompletedAt;
    /**
     * Only a String, never resolved to another DocumentTaskModel in this class.
     */
    public String ParentTask;
    public String AssignToValue;
    public String AssignTo;
    public String Id;
    /**
     * A plain String here, unlike DocumentDetailModel, where JobTitle is a JobTitleModel object.
     */
    public String JobTitle;
    public ArrayList<WorkflowTaskAttachmentsModel> WorkflowTaskAttachments;

    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public String getReason() {
        return Reason;
    }

    public String getCompletedAt() {
        return CompletedAt;
    }

    public String getParentTask() {
        return ParentTask;
    }

    public String getAssignToValue() {
        return AssignToValue;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getId() {
        return Id;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    /**
     * Returns the stored list itself, so edits through it change this task.
     */
    public ArrayList<WorkflowTaskAttachmentsModel> getWorkflowTaskAttachments() {
        return WorkflowTaskAttachments;
    }

    public void setIsProcessed(boolean isProcessed) {
        IsProcessed = isProcessed;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setCompletedAt(String completedAt) {
        CompletedAt = completedAt;
    }

    public void setParentTask(String parentTask) {
        ParentTask = parentTask;
    }

    public void setAssignToValue(String assignToValue) {
        AssignToValue = assignToValue;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setWorkflowTaskAttachments(ArrayList<WorkflowTaskAttachmentsModel> workflowTaskAttachments) {
        WorkflowTaskAttachments = workflowTaskAttachments;
    }
}
