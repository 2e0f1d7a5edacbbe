/*
 * Filter body for TimeSheetApi.searchLeaveRequest. It adds department, user, menu code and a date
 * range to the fields inherited from SearchBaseModel.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;

public class SearchLeaveRequestModel extends SearchBaseModel {

    public String DepartmentID;
    public String EndDate;
    public String MenuCode;
    public String StartDate;
    public String UserID;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setMenuCode(String menuCode) {
        MenuCode = menuCode;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

}
