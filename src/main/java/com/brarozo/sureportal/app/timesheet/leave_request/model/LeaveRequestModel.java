/*
 * Carries a whole leave request between the app and the server. It holds header data (user, org,
 * department, dates, description, status), day balances and totals, and workflow data (current
 * step, next approver, workflow detail id, available actions). It also holds the child lists of
 * detail lines, process history and attached documents. TimeSheetApi sends it unchanged to the
 * save, add-detail and update-detail endpoints. getTotalValidDay is the only derived value, and
 * clone gives a shallow copy that shares every list and nested object.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.ActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.DepartmentModel;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaveRequestModel extends BaseModel implements Cloneable{

    @SerializedName("CurrentRemainDay")
    public double CurrentRemainDay;

    /**
     * The explicit 0 equals Java's default; Gson overwrites it whenever the key is present.
     */
    @SerializedName("CurrentStep")
    public int CurrentStep = 0;

    public DepartmentModel Department;

    /**
     * Unlike the other lists, this one has no initializer, so it is null until set or read from
     * JSON. Check it before iterating.
     */
    public List<String> DepartmentNames;

    @SerializedName("Description")
    public String Description;

    @SerializedName("FromDate")
    public Date FromDate;

    @SerializedName("LeaveRequestStatusID")
    public String LeaveRequestStatusID;

    public List<ItemActionModel> Actions = new ArrayList<>();

    @SerializedName("NextApprover")
    public String NextApprover;

    @SerializedName("OrgID")
    public String OrgID;

    @SerializedName("PreviousRemainDay")
    public double PreviousRemainDay;

    /**
     * Defaults to 0 and is never checked against the size of DepartmentNames.
     */
    @SerializedName("SelectedDepartmentPosition")
    public int SelectedDepartmentPosition;

    @SerializedName("ShowHistoryAndProcess")
    public boolean ShowHistoryAndProcess;

    /**
     * Process history entries and request detail lines start as empty lists, so reading a new
     * object's lists does not hit null.
     */
    public List<LeaveProcessModel> TSLeaveProcess = new ArrayList<>();

    public List<LeaveRequestDetailModel> TSLeaveRequestDetail = new ArrayList<>();

    public LeaveRequestStatusModel TSLeaveRequestStatus;

    @SerializedName("ToDate")
    public Date ToDate;

    /**
     * TotalDateOff and TotalDays are stored as received. They are not recalculated from
     * TSLeaveRequestDetail when lines are added or changed.
     */
    @SerializedName("TotalDateOff")
    public double TotalDateOff;

    @SerializedName("TotalDays")
    public double TotalDays;

    public UserModel User;

    public ActionModel UserAction;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String UserName;

    /**
     * Attached files start as an empty list; the setter can replace it with null.
     */
    public List<FileAttachModel> Documents = new ArrayList<>();

    @SerializedName("WorkFlowDetailID")
    public String WorkFlowDetailID;

    public List<ItemActionModel> getActions() {
        return Actions;
    }

    public double getCurrentRemainDay() {
        return CurrentRemainDay;
    }

    public int getCurrentStep() {
        return CurrentStep;
    }

    public DepartmentModel getDepartment() {
        return Department;
    }

    public List<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public String getDescription() {
        return Description;
    }

    public List<FileAttachModel> getDocuments() {
        return Documents;
    }

    public Date getFromDate() {
        return FromDate;
    }

    public String getLeaveRequestStatusID() {
        return LeaveRequestStatusID;
    }

    public String getNextApprover() {
        return NextApprover;
    }

    public String getOrgID() {
        return OrgID;
    }

    public double getPreviousRemainDay() {
        return PreviousRemainDay;
    }

    public int getSelectedDepartmentPosition() {
        return SelectedDepartmentPosition;
    }

    public List<LeaveProcessModel> getTSLeaveProcess() {
        return TSLeaveProcess;
    }

    public List<LeaveRequestDetailModel> getTSLeaveRequestDetail() {
        return TSLeaveRequestDetail;
    }

    public LeaveRequestStatusModel getTSLeaveRequestStatus() {
        return TSLeaveRequestStatus;
    }

    public Date getToDate() {
        return ToDate;
    }

    public double getTotalDateOff() {
        return TotalDateOff;
    }

    public double getTotalDays() {
        return TotalDays;
    }

    /**
     * Calculated on each call rather than stored, so Gson does not serialize it. For example,
     * PreviousRemainDay 2.5 plus CurrentRemainDay 12 gives 14.5.
     */
    public double getTotalValidDay() {
        return PreviousRemainDay + CurrentRemainDay;
    }

    public UserModel getUser() {
        return User;
    }

    public ActionModel getUserAction() {
        return UserAction;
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

    public boolean isShowHistoryAndProcess() {
        return ShowHistoryAndProcess;
    }

    public void setActions(List<ItemActionModel> actions) {
        Actions = actions;
    }

    public void setCurrentRemainDay(double currentRemainDay) {
        CurrentRemainDay = currentRemainDay;
    }

    public void setCurrentStep(int currentStep) {
        CurrentStep = currentStep;
    }

    public void setDepartment(DepartmentModel department) {
        Department = department;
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

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setLeaveRequestStatusID(String leaveRequestStatusID) {
        LeaveRequestStatusID = leaveRequestStatusID;
    }

    public void setNextApprover(String nextApprover) {
        NextApprover = nextApprover;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setPreviousRemainDay(double previousRemainDay) {
        PreviousRemainDay = previousRemainDay;
    }

    public void setSelectedDepartmentPosition(int selectedDepartmentPosition) {
        SelectedDepartmentPosition = selectedDepartmentPosition;
    }

    public void setShowHistoryAndProcess(boolean showHistoryAndProcess) {
        ShowHistoryAndProcess = showHistoryAndProcess;
    }

    public void setTSLeaveProcess(List<LeaveProcessModel> TSLeaveProcess) {
        this.TSLeaveProcess = TSLeaveProcess;
    }

    public void setTSLeaveRequestDetail(List<LeaveRequestDetailModel> TSLeaveRequestDetail) {
        this.TSLeaveRequestDetail = TSLeaveRequestDetail;
    }

    public void setTSLeaveRequestStatus(LeaveRequestStatusModel TSLeaveRequestStatus) {
        this.TSLeaveRequestStatus = TSLeaveRequestStatus;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }

    public void setTotalDateOff(double totalDateOff) {
        TotalDateOff = totalDateOff;
    }

    public void setTotalDays(double totalDays) {
        TotalDays = totalDays;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserAction(ActionModel userAction) {
        UserAction = userAction;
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

    /**
     * Uses Object.clone, which copies primitives and references only. The copy shares
     * TSLeaveRequestDetail, Documents, Actions and every nested object with the original, so
     * adding a line to the clone's detail list also adds it to the original. Callers must still
     * handle the checked exception the signature declares.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
