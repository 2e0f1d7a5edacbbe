/*
 * Holds the fields of a task item appraisal: an integer action code, attachments, a description, a
 * finish percentage, and the project, task item and assignment IDs, all stored exactly as given.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class AppraiseTaskItemRequest {
    /**
     * Action is a bare int with no constants or checks here; an unset request carries 0.
     */
    public int Action;
    public List<TaskAttachmentsModel> Attachments;

    public String Description;
    /**
     * No range check here limits PercentFinish to 0 to 100 or 0 to 1, so the caller decides the
     * scale.
     */
    public double PercentFinish;
    public String ProjectId;
    /**
     * TaskItemAssignId and TaskItemId are both strings, so passing one where the other belongs
     * compiles without error.
     */
    public String TaskItemAssignId;
    public String TaskItemId;

    public int getAction() {
        return Action;
    }

    public List<TaskAttachmentsModel> getAttachments() {
        return Attachments;
    }

    public String getDescription() {
        return Description;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setAttachments(List<TaskAttachmentsModel> attachments) {
        Attachments = attachments;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setPercentFinish(double percentFinish) {
        PercentFinish = percentFinish;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public void setTaskItemAssignId(String taskItemAssignId) {
        TaskItemAssignId = taskItemAssignId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }
}
