/*
 * Holds the history of one task item: the project id, the task item id and the list of
 * TaskHistoriesModel entries.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetTaskHistoryModel {
    public String ProjectId;
    public List<TaskHistoriesModel> TaskHistories;
    public String TaskItemId;

    public String getProjectId() {
        return ProjectId;
    }

    public List<TaskHistoriesModel> getTaskHistories() {
        return TaskHistories;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    /**
     * setTaskHistories stores the caller's list reference, not a copy. TaskHistories stays null
     * until it is set, so code that reads it should handle null.
     */
    public void setTaskHistories(List<TaskHistoriesModel> taskHistories) {
        TaskHistories = taskHistories;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }
}
