/*
 * Names one assignee of a task item: a user in assignTo, a department ID and an integer task type,
 * all filled in by setters after the no-argument constructor creates an empty instance.
 */
package com.brarozo.sureportal.models.task;

public class CreateTaskItemAssignsModel {
    public String assignTo;

    public String departmentId;

    /**
     * taskType is 0 until set, and nothing here restricts its values.
     */
    public int taskType;

    public CreateTaskItemAssignsModel() {
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
