/*
 * Identifies one task item assignment within a project by two string IDs, both given at
 * construction and changeable later through the setters.
 */
package com.brarozo.sureportal.models.task;

public class FinishTaskItemAssignRequest {
    public String projectId;
    public String taskItemAssignId;

    /**
     * Both parameters are strings, so swapping projectId and taskItemAssignId at a call site
     * compiles but stores each ID in the wrong field.
     */
    public FinishTaskItemAssignRequest(String projectId, String taskItemAssignId) {
        this.projectId = projectId;
        this.taskItemAssignId = taskItemAssignId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTaskItemAssignId() {
        return taskItemAssignId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTaskItemAssignId(String taskItemAssignId) {
        this.taskItemAssignId = taskItemAssignId;
    }
}
