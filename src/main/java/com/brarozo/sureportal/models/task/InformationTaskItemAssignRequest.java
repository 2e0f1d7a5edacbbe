/*
 * Pairs a task item id with an assignment id for a request. The constructor sets both, and the
 * setters can replace either one afterwards.
 */
package com.brarozo.sureportal.models.task;

public class InformationTaskItemAssignRequest {
    public String TaskItemId;
    public String TaskItemAssignId;

    /**
     * Neither argument is checked, so a null id is stored as given.
     */
    public InformationTaskItemAssignRequest(String taskItemId, String taskItemAssignId) {
        TaskItemId = taskItemId;
        TaskItemAssignId = taskItemAssignId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public void setTaskItemAssignId(String taskItemAssignId) {
        TaskItemAssignId = taskItemAssignId;
    }
}
