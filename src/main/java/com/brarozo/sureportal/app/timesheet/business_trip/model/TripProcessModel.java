/*
 * One entry of a trip request's processing history, as kept in TripModel.TSTripProcess. It records
 * who acted (user, full name, job title, OrgName), the action and status as ids plus the nested
 * TSAction and TSTripStatus objects, the workflow step id and a note. getImageUrl builds the
 * actor's avatar address the same way TripOrgModel.getAvatarUrl does.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.ActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Lịch sử xử lý
 */

public class TripProcessModel extends BaseModel {

    @SerializedName("ActionID")
    public String ActionID;

    @SerializedName("FullName")
    public String FullName;

    /**
     * The JSON key is spelled JobTiTle. Gson matches keys case-sensitively, so a server key of
     * JobTitle would leave this field null.
     */
    @SerializedName("JobTiTle")
    public String JobTiTle;

    @SerializedName("Note")
    public String Note;

    @SerializedName("OrgName")
    public String OrgName;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String UserName;

    @SerializedName("TripStatusID")
    public String TripStatusID;

    @SerializedName("TripID")
    public String TripID;

    @SerializedName("WorkFlowDetailID")
    public String WorkFlowDetailID;

    /**
     * Unannotated, so Gson keys them TSAction and TSTripStatus. They are filled apart from
     * ActionID and TripStatusID, and either can be null while its id is set.
     */
    public ActionModel TSAction;
    public TripStatusModel TSTripStatus;

    public String getActionID() {
        return ActionID;
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * Joins the server name, the handler path and UserID without a separator or encoding. With
     * server name S and UserID 7 the result is S followed by
     * mobileapis/ImageAttach.ashx?AvatarID=7, and a null UserID becomes the text null.
     */
    public String getImageUrl() {
        return new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=")
                .append(getUserID())
                .toString();
    }

    public String getJobTiTle() {
        return JobTiTle;
    }

    public String getNote() {
        return Note;
    }

    public String getOrgName() {
        return OrgName;
    }

    public ActionModel getTSAction() {
        return TSAction;
    }

    public TripStatusModel getTSTripStatus() {
        return TSTripStatus;
    }

    public String getTripID() {
        return TripID;
    }

    public String getTripStatusID() {
        return TripStatusID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWorkFlowDetailID() {
        return WorkFlowDetailID;
    }

    public void setActionID(String actionID) {
        ActionID = actionID;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setJobTiTle(String jobTiTle) {
        JobTiTle = jobTiTle;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setTSAction(ActionModel TSAction) {
        this.TSAction = TSAction;
    }

    public void setTSTripStatus(TripStatusModel TSTripStatus) {
        this.TSTripStatus = TSTripStatus;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public void setTripStatusID(String tripStatusID) {
        TripStatusID = tripStatusID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkFlowDetailID(String workFlowDetailID) {
        WorkFlowDetailID = workFlowDetailID;
    }
}
