/*
 * Represents one entry in a ticket's processing history: who acted (user ID, names, department,
 * job title), which action and status applied, a comment, the time spent, and preformatted date
 * and time text. An entry can also carry the full ticket, the action and status catalogue objects,
 * and a list of category owners. HDTicketModel keeps a list of these entries, so tickets and
 * history entries can nest inside each other, and nothing here bounds that nesting.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDProcessHistoryModel extends BaseModel {

    public String getActionID() {
        return ActionID;
    }

    public String getComment() {
        return Comment;
    }

    public String getCreateDateText() {
        return CreateDateText;
    }

    public String getDeparmentName() {
        return DeparmentName;
    }

    /**
     * Returns the list held in the field, not a copy, so changes made through it change this
     * entry.
     */
    public List<HDCategoryOwnerModel> getHDCategoryOwner() {
        return HDCategoryOwner;
    }

    public HDTicketModel getHDTicket() {
        return HDTicket;
    }

    public HDTicketActionModel getHDTicketAction() {
        return HDTicketAction;
    }

    public HDTicketStatusModel getHDTicketStatus() {
        return HDTicketStatus;
    }

    /**
     * Same construction as HDCategoryOwnerModel.getImageUrl: the fixed path and UserID are
     * appended to UserPrefs.getServerName() on every call, with no encoding of the ID.
     */
    public String getImageUrl() {
        return new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=").append(getUserID()).toString();
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getStatusID() {
        return StatusID;
    }

    public String getTicketID() {
        return TicketID;
    }

    /**
     * TotalTime is a float kept apart from TotalTimeText; setting one does not update the other.
     */
    public float getTotalTime() {
        return TotalTime;
    }

    public String getTotalTimeText() {
        return TotalTimeText;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setActionID(String actionID) {
        ActionID = actionID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCreateDateText(String createDateText) {
        CreateDateText = createDateText;
    }

    public void setDeparmentName(String deparmentName) {
        DeparmentName = deparmentName;
    }

    /**
     * The parameter shares the field's name, so this. is needed to assign the field rather than
     * the parameter; the next three setters rely on the same.
     */
    public void setHDCategoryOwner(List<HDCategoryOwnerModel> HDCategoryOwner) {
        this.HDCategoryOwner = HDCategoryOwner;
    }

    public void setHDTicket(HDTicketModel HDTicket) {
        this.HDTicket = HDTicket;
    }

    public void setHDTicketAction(HDTicketActionModel HDTicketAction) {
        this.HDTicketAction = HDTicketAction;
    }

    public void setHDTicketStatus(HDTicketStatusModel HDTicketStatus) {
        this.HDTicketStatus = HDTicketStatus;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setTotalTime(float totalTime) {
        TotalTime = totalTime;
    }

    public void setTotalTimeText(String totalTimeText) {
        TotalTimeText = totalTimeText;
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * ActionID and StatusID are raw IDs held next to the HDTicketAction and HDTicketStatus
     * objects; nothing keeps an ID and its object in agreement.
     */
    public String ActionID;
    public String Comment;
    public String CreateDateText;
    public String DeparmentName;
    /**
     * The only collection here, initialised empty; the nested object references below default to
     * null.
     */
    public List<HDCategoryOwnerModel> HDCategoryOwner = new ArrayList<>();
    public HDTicketModel HDTicket;
    public HDTicketActionModel HDTicketAction;
    public HDTicketStatusModel HDTicketStatus;
    public String JobTitleName;
    public String StatusID;
    public String TicketID;
    public float TotalTime;
    public String TotalTimeText;
    public String UserFullName;
    public String UserID;
    public String UserName;

}
