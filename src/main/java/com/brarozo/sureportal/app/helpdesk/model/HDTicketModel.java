/*
 * Holds a whole help desk ticket, both as the body for saveTicket and as nested data inside
 * history entries: identity and subject, category and department choices, owner and requesting
 * user, priority, start and end dates, timing figures, attached documents, available actions,
 * processing history and per-user process time. Every field is public with a plain getter and
 * setter, and every list getter returns the stored list itself, so callers that mutate it change
 * the ticket.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HDTicketModel extends BaseModel {

    /**
     * Actions, Documents, HDCategories, HDProcessHistory and HDProcessTime start as empty lists,
     * so a new ticket can be iterated without null checks.
     */
    public List<ItemActionModel> Actions = new ArrayList<>();
    public String ActionCode;
    /**
     * A category is held three ways: CategoryID, the HDCategory object, and
     * CategorySelectedPosition as an int index; setting one does not update the others, so whoever
     * changes the choice must keep them in step.
     */
    public String CategoryID;
    /**
     * CategorySelectedPosition is an index, not an ID, and defaults to 0; nothing here checks it
     * against the size of HDCategories.
     */
    public int CategorySelectedPosition;
    public String Code;
    public String DepartmentID;
    public String DepartmentName;
    /**
     * DepartmentNames is not initialised and stays null until set, unlike the lists around it;
     * SelectedDepartmentPosition is the matching int index, defaults to 0 and is not
     * bounds-checked.
     */
    public List<String> DepartmentNames;
    public String Description;
    public List<FileAttachModel> Documents = new ArrayList<>();
    /**
     * EndDate and StartDate are Dates, each with a separate Text field; the text versions are not
     * derived from the Dates.
     */
    public Date EndDate;
    public String EndDateText;
    public List<HDCategoryModel> HDCategories = new ArrayList<>();
    public HDCategoryModel HDCategory;
    /**
     * HDProcessHistory entries can themselves hold an HDTicketModel, so the graph can nest ticket
     * within history within ticket.
     */
    public List<HDProcessHistoryModel> HDProcessHistory = new ArrayList<>();
    /**
     * HDProcessTime entries carry float totals while TotalTime and TotalProcessTime here are
     * doubles; neither total is summed from the entries.
     */
    public List<HDProcessTimeModel> HDProcessTime = new ArrayList<>();
    /**
     * StatusID and HDTicketStatus both describe the status and are set independently.
     */
    public HDTicketStatusModel HDTicketStatus;
    public double OrderNumber;
    public String OrgID;
    public String OrgName;
    /**
     * OwnerID, OwnerJobtitle and OwnerName describe the owner as plain strings, separately from
     * User.
     */
    public String OwnerID;
    public String OwnerJobtitle;
    public String OwnerName;
    /**
     * Priorities is not initialised and is null until set; Priority is a separate int, and nothing
     * here relates it to a position in Priorities.
     */
    public List<String> Priorities;
    public int Priority;
    /**
     * ResponeTime and ResponeTimeText are stored side by side; the text is not computed from the
     * number.
     */
    public double ResponeTime;
    public String ResponeTimeText;
    public int SelectedDepartmentPosition;
    public Date StartDate;
    public String StartDateText;
    public String StatusID;
    public String Subject;
    /**
     * TotalProcessTime and TotalTime are separate doubles, each with its own text field, and
     * nothing here fixes how they relate.
     */
    public double TotalProcessTime;
    public String TotalProcessTimeText;
    public double TotalTime;
    public String TotalTimeText;
    /**
     * User holds a full UserModel while UserID, UserName and UserFullName repeat user data as
     * plain fields; the two are not synced.
     */
    public UserModel User;
    public String UserFullName;
    public String UserID;
    public String UserName;


    public String getActionCode() {
        return ActionCode;
    }

    /**
     * Returns the stored list, not a copy; adding to it changes this ticket.
     */
    public List<ItemActionModel> getActions() {
        return Actions;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public int getCategorySelectedPosition() {
        return CategorySelectedPosition;
    }

    public String getCode() {
        return Code;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    /**
     * May return null, since DepartmentNames has no initial value.
     */
    public List<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public String getDescription() {
        return Description;
    }

    public List<FileAttachModel> getDocuments() {
        return Documents;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public String getEndDateText() {
        return EndDateText;
    }

    public List<HDCategoryModel> getHDCategories() {
        return HDCategories;
    }

    public HDCategoryModel getHDCategory() {
        return HDCategory;
    }

    public List<HDProcessHistoryModel> getHDProcessHistory() {
        return HDProcessHistory;
    }

    public List<HDProcessTimeModel> getHDProcessTime() {
        return HDProcessTime;
    }

    public HDTicketStatusModel getHDTicketStatus() {
        return HDTicketStatus;
    }

    public double getOrderNumber() {
        return OrderNumber;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getOwnerID() {
        return OwnerID;
    }

    public String getOwnerJobtitle() {
        return OwnerJobtitle;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    /**
     * May return null, since Priorities has no initial value.
     */
    public List<String> getPriorities() {
        return Priorities;
    }

    public int getPriority() {
        return Priority;
    }

    public double getResponeTime() {
        return ResponeTime;
    }

    public String getResponeTimeText() {
        return ResponeTimeText;
    }

    public int getSelectedDepartmentPosition() {
        return SelectedDepartmentPosition;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartDateText() {
        return StartDateText;
    }

    public String getStatusID() {
        return StatusID;
    }

    public String getSubject() {
        return Subject;
    }

    public double getTotalProcessTime() {
        return TotalProcessTime;
    }

    public String getTotalProcessTimeText() {
        return TotalProcessTimeText;
    }

    public double getTotalTime() {
        return TotalTime;
    }

    public String getTotalTimeText() {
        return TotalTimeText;
    }

    public UserModel getUser() {
        return User;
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

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    /**
     * Replaces the list outright; passing null leaves Actions null and undoes the empty default,
     * and the same holds for each list setter below.
     */
    public void setActions(List<ItemActionModel> actions) {
        Actions = actions;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCategorySelectedPosition(int categorySelectedPosition) {
        CategorySelectedPosition = categorySelectedPosition;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setDepartmentNames(List<String> departmentNames) {
        DepartmentNames = departmentNames;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDocuments(List<FileAttachModel> documents) {
        Documents = documents;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setEndDateText(String endDateText) {
        EndDateText = endDateText;
    }

    public void setHDCategories(List<HDCategoryModel> HDCategories) {
        this.HDCategories = HDCategories;
    }

    public void setHDCategory(HDCategoryModel HDCategory) {
        this.HDCategory = HDCategory;
    }

    public void setHDProcessHistory(List<HDProcessHistoryModel> HDProcessHistory) {
        this.HDProcessHistory = HDProcessHistory;
    }

    public void setHDProcessTime(List<HDProcessTimeModel> HDProcessTime) {
        this.HDProcessTime = HDProcessTime;
    }

    public void setHDTicketStatus(HDTicketStatusModel HDTicketStatus) {
        this.HDTicketStatus = HDTicketStatus;
    }

    public void setOrderNumber(double orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setOwnerID(String ownerID) {
        OwnerID = ownerID;
    }

    public void setOwnerJobtitle(String ownerJobtitle) {
        OwnerJobtitle = ownerJobtitle;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setPriorities(List<String> priorities) {
        Priorities = priorities;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setResponeTime(double responeTime) {
        ResponeTime = responeTime;
    }

    public void setResponeTimeText(String responeTimeText) {
        ResponeTimeText = responeTimeText;
    }

    public void setSelectedDepartmentPosition(int selectedDepartmentPosition) {
        SelectedDepartmentPosition = selectedDepartmentPosition;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStartDateText(String startDateText) {
        StartDateText = startDateText;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setTotalProcessTime(double totalProcessTime) {
        TotalProcessTime = totalProcessTime;
    }

    public void setTotalProcessTimeText(String totalProcessTimeText) {
        TotalProcessTimeText = totalProcessTimeText;
    }

    public void setTotalTime(double totalTime) {
        TotalTime = totalTime;
    }

    public void setTotalTimeText(String totalTimeText) {
        TotalTimeText = totalTimeText;
    }

    public void setUser(UserModel user) {
        User = user;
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
}
