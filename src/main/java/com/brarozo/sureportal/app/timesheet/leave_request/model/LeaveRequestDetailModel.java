/*
 * Describes one line of a leave request: a start and end date, a leave type id, a time shift id, a
 * day count and several boolean flags. LeaveRequestModel holds these lines in
 * TSLeaveRequestDetail. Two lists of names and two int positions sit beside the ids. Nothing here
 * checks that a position falls inside its list or that the dates are in order.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaveRequestDetailModel extends BaseModel {

    @SerializedName("AllowEdit")
    public boolean AllowEdit;

    /**
     * Gson converts the Date fields using the date format set on the Gson instance. A value that
     * format cannot parse makes the whole deserialization fail.
     */
    @SerializedName("EndDate")
    public Date EndDate;

    @SerializedName("IsDeleted")
    public boolean IsDeleted;

    @SerializedName("IsExpanded")
    public boolean IsExpanded;

    @SerializedName("LeaveTypeID")
    public String LeaveTypeID;

    /**
     * Both name lists start empty, so a new object or JSON without these keys gives an empty list.
     * An explicit JSON null, or a null passed to the setter, replaces it with null.
     */
    @SerializedName("LeaveTypeNames")
    public List<String> LeaveTypeNames = new ArrayList<>();

    /**
     * An int position defaults to 0 when absent, which is also a valid first index, so "unset" and
     * "first entry" look the same.
     */
    @SerializedName("LeaveTypeSelectPosition")
    public int LeaveTypeSelectPosition;

    @SerializedName("ShiftNames")
    public List<String> ShiftNames = new ArrayList<>();

    @SerializedName("StartDate")
    public Date StartDate;

    @SerializedName("TSConfigTimeShiftID")
    public String TSConfigTimeShiftID;

    @SerializedName("TimeShiftSelectPosition")
    public int TimeShiftSelectPosition;

    /**
     * A double, so fractional counts such as 0.5 can be stored. Nothing here recomputes it from
     * StartDate and EndDate.
     */
    @SerializedName("TotalDay")
    public double TotalDay;

    public Date getEndDate() {
        return EndDate;
    }

    public String getLeaveTypeID() {
        return LeaveTypeID;
    }

    public List<String> getLeaveTypeNames() {
        return LeaveTypeNames;
    }

    public int getLeaveTypeSelectPosition() {
        return LeaveTypeSelectPosition;
    }

    public List<String> getShiftNames() {
        return ShiftNames;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getTSConfigTimeShiftID() {
        return TSConfigTimeShiftID;
    }

    public int getTimeShiftSelectPosition() {
        return TimeShiftSelectPosition;
    }

    public double getTotalDay() {
        return TotalDay;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isExpanded() {
        return IsExpanded;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setExpanded(boolean expanded) {
        IsExpanded = expanded;
    }

    public void setLeaveTypeID(String leaveTypeID) {
        LeaveTypeID = leaveTypeID;
    }

    public void setLeaveTypeNames(List<String> leaveTypeNames) {
        LeaveTypeNames = leaveTypeNames;
    }

    public void setLeaveTypeSelectPosition(int leaveTypeSelectPosition) {
        LeaveTypeSelectPosition = leaveTypeSelectPosition;
    }

    public void setShiftNames(List<String> shiftNames) {
        ShiftNames = shiftNames;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setTSConfigTimeShiftID(String TSConfigTimeShiftID) {
        this.TSConfigTimeShiftID = TSConfigTimeShiftID;
    }

    public void setTimeShiftSelectPosition(int timeShiftSelectPosition) {
        TimeShiftSelectPosition = timeShiftSelectPosition;
    }

    public void setTotalDay(double totalDay) {
        TotalDay = totalDay;
    }

}
