/*
 * Search criteria posted as the body of BusinessTripApi.searchBusinessTripRequest, adding
 * department, user, menu code and a date range to the inherited SearchBaseModel fields.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Tìm kiếm
 */
public class SearchTripRequestModel extends SearchBaseModel {
    /**
     * Gson leaves null fields out of the JSON unless serializeNulls is configured, so a criterion
     * that is never set is missing from the request rather than sent as null.
     */
    @SerializedName("DepartmentID")
    public String DepartmentID;
    /**
     * The dates are plain strings sent exactly as set, so their format is up to the caller, and
     * nothing here checks that StartDate comes before EndDate.
     */
    @SerializedName("EndDate")
    public String EndDate;
    @SerializedName("MenuCode")
    public String MenuCode;
    @SerializedName("StartDate")
    public String StartDate;
    @SerializedName("UserID")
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
