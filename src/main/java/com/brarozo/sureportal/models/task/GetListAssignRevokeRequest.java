/*
 * Holds the task item id sent as a request body; the constructor and the setter both write the
 * same public field.
 */
package com.brarozo.sureportal.models.task;

public class GetListAssignRevokeRequest {
    public String TaskItemId;

    public GetListAssignRevokeRequest(String taskItemId) {
        TaskItemId = taskItemId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }
}
