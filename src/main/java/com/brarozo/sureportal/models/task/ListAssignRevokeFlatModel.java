/*
 * Flattens departments and their assignees into one row type, with a selection flag for picking
 * which assignments to act on. One constructor builds a department-only row and the other an
 * assignee row. After construction, changes go through the setters or the public fields; the
 * selection flag is toggled with setSelected.
 */
package com.brarozo.sureportal.models.task;

public class ListAssignRevokeFlatModel {

    public String DepartmentId;
    public String DepartmentName;
    public String TaskItemAssignId;
    public String AssignTo;
    public String FullName;
    public String JobTitleName;
    /**
     * A raw int with no constants defined here; its value is passed through unchanged.
     */
    public int TaskType;
    /**
     * Starts false for every new row, since neither constructor sets it.
     */
    public boolean isSelected = false;

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public String getAssignTo() {
        return AssignTo;
    }

    public String getFullName() {
        return FullName;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public int getTaskType() {
        return TaskType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public void setTaskItemAssignId(String TaskItemAssignId) {
        this.TaskItemAssignId = TaskItemAssignId;
    }

    public void setAssignTo(String AssignTo) {
        this.AssignTo = AssignTo;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public void setJobTitleName(String JobTitleName) {
        this.JobTitleName = JobTitleName;
    }

    public void setTaskType(int TaskType) {
        this.TaskType = TaskType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Fills only DepartmentId and DepartmentName. TaskItemAssignId, AssignTo, FullName and
     * JobTitleName stay null and TaskType stays 0, so code reading these rows must handle those
     * nulls.
     */
    public ListAssignRevokeFlatModel(String departmentId, String departmentName) {
        DepartmentId = departmentId;
        DepartmentName = departmentName;
    }

    /**
     * Sets every field except DepartmentName, which stays null; a department's name is carried
     * only on rows built with the two-argument constructor.
     */
    public ListAssignRevokeFlatModel(String departmentId, String taskItemAssignId, String assignTo, String fullName, String jobTitleName, int taskType) {
        DepartmentId = departmentId;
        TaskItemAssignId = taskItemAssignId;
        AssignTo = assignTo;
        FullName = fullName;
        JobTitleName = jobTitleName;
        TaskType = taskType;
    }
}
