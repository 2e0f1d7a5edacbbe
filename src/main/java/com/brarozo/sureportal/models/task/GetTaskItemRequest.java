/*
 * Carries a project id, a task item id and two int view selectors as a plain request object. Its
 * only constructor fills all four values, and setters can change them later.
 */
package com.brarozo.sureportal.models.task;

public class GetTaskItemRequest {
    public String ProjectId;
    public String TaskItemId;
    public int viewStatus;
    public int viewType;

    /**
     * Arguments come as viewType then viewStatus, the reverse of the field order, so callers
     * passing two ints must follow this signature.
     */
    public GetTaskItemRequest(String projectId, String taskItemId, int viewType, int viewStatus) {
        ProjectId = projectId;
        TaskItemId = taskItemId;
        this.viewType = viewType;
        this.viewStatus = viewStatus;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }
}
