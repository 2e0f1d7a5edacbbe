/*
 * Holds one assignment record: identifiers, the assignee and their full name, an int TaskType and
 * two boolean change flags. It has only the implicit no-argument constructor, so every value
 * starts as null, 0 or false and is then set directly or through setters that assign without
 * checks.
 */
package com.brarozo.sureportal.models.task;

public class InformationTaskItemAssignModel {
    public String Id;
    public String ProjectId;
    public String DepartmentId;
    public String AssignTo;
    public String FullName;
    public int TaskType;
    public boolean IsChangeAssignTo;
    public boolean IsChangeTaskType;

    public String getAssignTo() {
        return AssignTo;
    }

    public void setAssignTo(String assignTo) {
        AssignTo = assignTo;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * The boolean accessors take an isIs prefix from the field names, and each returns or stores
     * its flag unchanged.
     */
    public boolean isIsChangeAssignTo() {
        return IsChangeAssignTo;
    }

    public void setIsChangeAssignTo(boolean isChangeAssignTo) {
        IsChangeAssignTo = isChangeAssignTo;
    }

    public boolean isIsChangeTaskType() {
        return IsChangeTaskType;
    }

    public void setIsChangeTaskType(boolean isChangeTaskType) {
        IsChangeTaskType = isChangeTaskType;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    /**
     * TaskType is an int, so an unset value reads as 0 rather than null.
     */
    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }
}
