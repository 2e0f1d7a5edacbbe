/*
 * Request body for the searchTicket endpoint, adding ticket filters to SearchBaseModel: a list of
 * category IDs, a department, a user, a menu code and a date range.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDSearchTicketModel extends SearchBaseModel {

    /**
     * Starts empty so category IDs can be added without creating a list first; it allows several
     * categories at once.
     */
    public List<String> CategoryID = new ArrayList<>();
    public String DepartmentID;
    /**
     * StartDate and EndDate are Strings, so their format is whatever the caller writes; nothing
     * here parses or orders them.
     */
    public String EndDate;
    public String MenuCode;
    public String StartDate;
    public String UserID;

    public List<String> getCategoryID() {
        return CategoryID;
    }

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

    public void setCategoryID(List<String> categoryID) {
        CategoryID = categoryID;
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
