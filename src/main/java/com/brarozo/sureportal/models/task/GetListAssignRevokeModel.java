/*
 * Groups users under one department, holding the department id, its display name and a list of
 * UserAssignRevokeModel entries.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetListAssignRevokeModel {
    public String DepartmentId;
    public String DepartmentName;
    public List<UserAssignRevokeModel> Users;

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public List<UserAssignRevokeModel> getUsers() {
        return Users;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    /**
     * setUsers keeps the caller's list reference, not a copy, so later changes to that list show
     * here. Users stays null until it is set.
     */
    public void setUsers(List<UserAssignRevokeModel> users) {
        Users = users;
    }
}
