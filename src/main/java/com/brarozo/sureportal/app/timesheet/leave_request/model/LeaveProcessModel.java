/*
 * Holds one processing entry of a leave request, read from JSON by Gson. The data is ids, a note,
 * an org, a user and two time values, plus nested action, status and user objects.
 * LeaveRequestModel keeps a list of these in TSLeaveProcess. The getters and setters only read and
 * write the public fields, with no checks or conversion.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.ActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.google.gson.annotations.SerializedName;

public class LeaveProcessModel extends BaseModel {

    @SerializedName("LeaveRequestID")
    public String LeaveRequestID;

    @SerializedName("LeaveRequestStatusID")
    public String LeaveRequestStatusID;

    @SerializedName("Note")
    public String Note;

    @SerializedName("OrgID")
    public String OrgID;

    /**
     * SLATime and TotalTime are primitive doubles, so a missing key leaves 0.0 and a caller cannot
     * tell "absent" from zero.
     */
    @SerializedName("SLATime")
    public double SLATime;

    public ActionModel TSAction;

    public LeaveRequestStatusModel TSLeaveRequestStatus;

    @SerializedName("TotalTime")
    public double TotalTime;

    public UserModel User;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String UserName;

    /**
     * Getters return the stored references directly, so a nested object obtained here is the one
     * held by this entry.
     */
    public String getLeaveRequestID() {
        return LeaveRequestID;
    }

    public String getLeaveRequestStatusID() {
        return LeaveRequestStatusID;
    }

    public String getNote() {
        return Note;
    }

    public String getOrgID() {
        return OrgID;
    }

    public double getSLATime() {
        return SLATime;
    }

    public ActionModel getTSAction() {
        return TSAction;
    }

    public LeaveRequestStatusModel getTSLeaveRequestStatus() {
        return TSLeaveRequestStatus;
    }

    public double getTotalTime() {
        return TotalTime;
    }

    public UserModel getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLeaveRequestID(String leaveRequestID) {
        LeaveRequestID = leaveRequestID;
    }

    public void setLeaveRequestStatusID(String leaveRequestStatusID) {
        LeaveRequestStatusID = leaveRequestStatusID;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSLATime(double SLATime) {
        this.SLATime = SLATime;
    }

    public void setTSAction(ActionModel TSAction) {
        this.TSAction = TSAction;
    }

    public void setTSLeaveRequestStatus(LeaveRequestStatusModel TSLeaveRequestStatus) {
        this.TSLeaveRequestStatus = TSLeaveRequestStatus;
    }

    public void setTotalTime(double totalTime) {
        TotalTime = totalTime;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
