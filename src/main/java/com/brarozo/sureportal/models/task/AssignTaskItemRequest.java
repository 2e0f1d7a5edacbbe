/*
 * Pairs a project ID with one CreateProjectModel under assignTasks; despite the plural name the
 * field holds a single object, not a list.
 */
package com.brarozo.sureportal.models.task;

public class AssignTaskItemRequest {
    public CreateProjectModel assignTasks;

    public String ProjectId;

    public CreateProjectModel getAssignTasks() {
        return assignTasks;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setAssignTasks(CreateProjectModel assignTasks) {
        this.assignTasks = assignTasks;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
}
