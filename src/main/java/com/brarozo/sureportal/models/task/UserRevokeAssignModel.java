/*
 * Pairs a user id with a department id. Both are set by the constructor in that order and can be
 * changed through setters or the public fields.
 */
package com.brarozo.sureportal.models.task;

public class UserRevokeAssignModel {//thu hoi nguoi xu ly
    public String UserId;
    public String DepartmentId;

    /**
     * Arguments come as user id, then department id; neither is checked, so null is stored as
     * given.
     */
    public UserRevokeAssignModel(String userId, String departmentId) {
        UserId = userId;
        DepartmentId = departmentId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
