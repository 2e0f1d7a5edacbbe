/*
 * Ties one AssignTasksModel, under createTaskItem, to a department ID and a user ID held as
 * strings; it is the element type of CreateProjectRequest.assignTasks and the single value in
 * AssignTaskItemRequest.assignTasks.
 */
package com.brarozo.sureportal.models.task;

public class CreateProjectModel {
    public AssignTasksModel createTaskItem;

    public String departmentId;

    public String userId;

    public AssignTasksModel getCreateTaskItem() {
        return createTaskItem;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTaskItem(AssignTasksModel createTaskItem) {
        this.createTaskItem = createTaskItem;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
