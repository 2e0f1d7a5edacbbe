/*
 * One editor assignment pairing a UserScheduleModel with a DepartmentScheduleModel; unlike
 * GetCurrentUserDepartmentsModel, it is not Parcelable and gives User a concrete type.
 */
package com.brarozo.sureportal.models.schedule;

public class GetEditorAssignmentsModel {

    public UserScheduleModel User;
    public DepartmentScheduleModel Department;

    public DepartmentScheduleModel getDepartment() {
        return Department;
    }

    public UserScheduleModel getUser() {
        return User;
    }

    public void setDepartment(DepartmentScheduleModel Department) {
        this.Department = Department;
    }

    public void setUser(UserScheduleModel User) {
        this.User = User;
    }
}
