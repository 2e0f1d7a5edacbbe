/*
 * Bundles a project id, a task item id, a text content and the list of users whose assignments are
 * revoked into one request.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class RevokeAssignRequest {

    public String ProjectId;
    public String TaskItemId;
    public String Content;
    /**
     * Stored by reference and null until set; setUsers keeps the caller's list, so later changes
     * to that list show in this request.
     */
    public List<UserRevokeAssignModel> Users;

    public String getProjectId() {
        return ProjectId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public String getContent() {
        return Content;
    }

    public List<UserRevokeAssignModel> getUsers() {
        return Users;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setTaskItemId(String TaskItemId) {
        this.TaskItemId = TaskItemId;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setUsers(List<UserRevokeAssignModel> Users) {
        this.Users = Users;
    }

}
