/*
 * Describes one user on a task item assignment, with the assignment id, the assigned user, that
 * user's full name and job title, and a numeric task type. It is a plain holder with public
 * fields, getters and setters and no declared constructor.
 */
package com.brarozo.sureportal.models.task;

public class UserAssignRevokeModel {
    public String TaskItemAssignId;
    public String AssignTo;
    public String FullName;
    public String JobTitleName;
    /**
     * TaskType is an int with no range check; it reads as 0 until set.
     */
    public int TaskType;

    public String getAssignTo() {
        return AssignTo;
    }

    public String getFullName() {
        return FullName;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public void setTaskItemAssignId(String taskItemAssignId) {
        TaskItemAssignId = taskItemAssignId;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }
}
