/*
 * Collects booking search filters (department, organization, room, date range and status) plus a
 * page number and page size. The six-argument constructor sets only the filters, so Page and
 * PageSize stay 0 until setPage and setPageSize are called. Dates are kept as strings with no
 * parsing here.
 */
package com.brarozo.sureportal.models.register_room;

public class SearchBookingModel {
    /**
     * DepartmentID is a String here, unlike the int DepartmentID in Room.
     */
    public String DepartmentID;
    public String OrgID;
    public String RoomID;
    public String FromDate;
    public String ToDate;
    public int Status;
    public int Page;
    public int PageSize;

    public SearchBookingModel() {
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getStatus() {
        return Status;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    /**
     * Sets all six filter fields at once and leaves Page and PageSize at their default 0.
     */
    public SearchBookingModel(String departmentID, String orgID, String roomID, String fromDate, String toDate, int status) {
        DepartmentID = departmentID;
        OrgID = orgID;
        RoomID = roomID;
        FromDate = fromDate;
        ToDate = toDate;
        Status = status;
    }
}
