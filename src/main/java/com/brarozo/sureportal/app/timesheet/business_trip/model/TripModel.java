/*
 * Carries one business trip request between the app and the server. It holds the header fields
 * (dates, department, user and workflow position), the picker lists the form offers (fee
 * categories, locations, requires, statuses and methods), and the child rows of the request (fees,
 * staff, processing history, tours and requires). BusinessTripApi.saveBusinessTripRequest sends a
 * whole instance as its body. Gson maps every non-transient field whether or not it has
 * @SerializedName, keying unannotated fields by their own name. The appendix fields serve the form
 * itself, yet they are serialized too.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.DepartmentModel;
import com.brarozo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowDetailModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Yêu cầu
 */

public class TripModel extends BaseModel implements Cloneable {

    // region node base trip request
    @SerializedName("ActionCode")
    public String ActionCode;

    /**
     * Starts as an empty list. The class has a no-argument constructor, so Gson runs this
     * initializer and the list stays empty rather than null when the key is missing. An explicit
     * JSON null or setActions(null) still leaves it null.
     */
    public List<ItemActionModel> Actions = new ArrayList<>();

    public boolean AllowEdit;

    @SerializedName("CurrentStep")
    public int CurrentStep;

    @SerializedName("Department")
    public DepartmentModel Department;

    @SerializedName("Email")
    public boolean Email;

    /**
     * EndDate and EndDateText are independent fields; setting one does not update the other, so
     * code that changes the date must set both if both are read.
     */
    @SerializedName("EndDate")
    public Date EndDate;

    @SerializedName("EndDateText")
    public String EndDateText;

    /**
     * Has no initializer, unlike TSTripFee, so it is null until the JSON or setFeeCategories
     * supplies a list. The same holds for Localtions, Requires, Status, TripMethods and
     * TSTripRequire, so check for null before iterating them.
     */
    public List<FeeCategoryModel> FeeCategories;

    public List<TripLocationModel> Localtions;

    @SerializedName("NextApprover")
    public String NextApprover;

    @SerializedName("Note")
    public String Note;

    @SerializedName("OrgID")
    public String OrgID;

    @SerializedName("RequireText")
    public String RequireText;

    public List<RequireModel> Requires;

    @SerializedName("SMS")
    public boolean SMS;

    @SerializedName("StartDate")
    public Date StartDate;

    @SerializedName("StartDateText")
    public String StartDateText;

    public List<TripStatusModel> Status;

    /**
     * A double, so a value such as 1.5 is kept as is; nothing here derives it from StartDate and
     * EndDate.
     */
    @SerializedName("TotalDay")
    public double TotalDay;

    public List<TripMethodModel> TripMethods;

    /**
     * Fee rows of the request. Like TSTripOrg, TSTripProcess and TSTripTour it begins as an empty
     * list, so rows can be added with add() before any server data arrives.
     */
    public List<TripFeeModel> TSTripFee = new ArrayList<>();

    public List<TripOrgModel> TSTripOrg = new ArrayList<>();

    public List<TripProcessModel> TSTripProcess = new ArrayList<>();

    public List<TripTourModel> TSTripTour = new ArrayList<>();

    public List<TripRequireModel> TSTripRequire;

    /**
     * Kept alongside TripStatusID. The two are set separately, and nothing keeps this object in
     * line with the id.
     */
    public TripStatusModel TSTripStatus;

    public WorkFlowDetailModel TSWorkFlowDetail;

    @SerializedName("TripStatusID")
    public String TripStatusID;

    @SerializedName("TripType")
    public boolean TripType;

    @SerializedName("User")
    public UserModel User;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("WorkFlowDetailID")
    public String WorkFlowDetailID;
    // endregion

    // region appendix
    @SerializedName("SelectedDepartmentPosition")
    public int SelectedDepartmentPosition;

    public List<String> DepartmentNames = new ArrayList<>();
    // endregion

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields as they are, so the copy and the original share the same
        // list objects, Department, User and Date instances. Adding a fee to the copy's TSTripFee
        // therefore also adds it to the original's. Give the copy a new list before changing it if
        // the original must stay untouched.
        return super.clone();
    }

    public String getActionCode() {
        return ActionCode;
    }

    public List<ItemActionModel> getActions() {
        return Actions;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public int getCurrentStep() {
        return CurrentStep;
    }

    public DepartmentModel getDepartment() {
        return Department;
    }

    public boolean isEmail() {
        return Email;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public String getEndDateText() {
        return EndDateText;
    }

    public List<FeeCategoryModel> getFeeCategories() {
        return FeeCategories;
    }

    public List<TripLocationModel> getLocaltions() {
        return Localtions;
    }

    public String getNextApprover() {
        return NextApprover;
    }

    public String getNote() {
        return Note;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getRequireText() {
        return RequireText;
    }

    public List<RequireModel> getRequires() {
        return Requires;
    }

    /**
     * Named isSms and setSms though the field is SMS; Gson reads fields, not these accessors, so
     * the JSON key stays SMS.
     */
    public boolean isSms() {
        return SMS;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartDateText() {
        return StartDateText;
    }

    public List<TripStatusModel> getStatus() {
        return Status;
    }

    public double getTotalDay() {
        return TotalDay;
    }

    public List<TripMethodModel> getTripMethods() {
        return TripMethods;
    }

    public List<TripFeeModel> getTSTripFee() {
        return TSTripFee;
    }

    public List<TripOrgModel> getTSTripOrg() {
        return TSTripOrg;
    }

    public List<TripProcessModel> getTSTripProcess() {
        return TSTripProcess;
    }

    public List<TripRequireModel> getTSTripRequire() {
        return TSTripRequire;
    }

    public TripStatusModel getTSTripStatus() {
        return TSTripStatus;
    }

    public List<TripTourModel> getTSTripTour() {
        return TSTripTour;
    }

    public WorkFlowDetailModel getTSWorkFlowDetail() {
        return TSWorkFlowDetail;
    }

    public String getTripStatusID() {
        return TripStatusID;
    }

    public boolean isTripType() {
        return TripType;
    }

    public UserModel getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    public String getWorkFlowDetailID() {
        return WorkFlowDetailID;
    }

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here;
     * passing null undoes the empty-list default.
     */
    public void setActions(List<ItemActionModel> actions) {
        Actions = actions;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public void setCurrentStep(int currentStep) {
        CurrentStep = currentStep;
    }

    public void setDepartment(DepartmentModel department) {
        Department = department;
    }

    public void setEmail(boolean email) {
        Email = email;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setEndDateText(String endDateText) {
        EndDateText = endDateText;
    }

    public void setFeeCategories(List<FeeCategoryModel> feeCategories) {
        FeeCategories = feeCategories;
    }

    public void setLocaltions(List<TripLocationModel> localtions) {
        Localtions = localtions;
    }

    public void setNextApprover(String nextApprover) {
        NextApprover = nextApprover;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setRequireText(String requireText) {
        RequireText = requireText;
    }

    public void setRequires(List<RequireModel> requires) {
        Requires = requires;
    }

    public void setSms(boolean sms) {
        SMS = sms;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStartDateText(String startDateText) {
        StartDateText = startDateText;
    }

    public void setStatus(List<TripStatusModel> status) {
        Status = status;
    }

    public void setTotalDay(double totalDay) {
        TotalDay = totalDay;
    }

    public void setTripMethods(List<TripMethodModel> tripMethods) {
        TripMethods = tripMethods;
    }

    public void setTSTripFee(List<TripFeeModel> TSTripFee) {
        this.TSTripFee = TSTripFee;
    }

    public void setTSTripOrg(List<TripOrgModel> TSTripOrg) {
        this.TSTripOrg = TSTripOrg;
    }

    public void setTSTripProcess(List<TripProcessModel> TSTripProcess) {
        this.TSTripProcess = TSTripProcess;
    }

    public void setTSTripRequire(List<TripRequireModel> TSTripRequire) {
        this.TSTripRequire = TSTripRequire;
    }

    public void setTSTripStatus(TripStatusModel TSTripStatus) {
        this.TSTripStatus = TSTripStatus;
    }

    public void setTSTripTour(List<TripTourModel> TSTripTour) {
        this.TSTripTour = TSTripTour;
    }

    public void setTSWorkFlowDetail(WorkFlowDetailModel TSWorkFlowDetail) {
        this.TSWorkFlowDetail = TSWorkFlowDetail;
    }

    public void setTripStatusID(String tripStatusID) {
        TripStatusID = tripStatusID;
    }

    public void setTripType(boolean tripType) {
        TripType = tripType;
    }

    public void setUser(UserModel user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setWorkFlowDetailID(String workFlowDetailID) {
        WorkFlowDetailID = workFlowDetailID;
    }

    public List<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public void setDepartmentNames(List<String> departmentNames) {
        DepartmentNames = departmentNames;
    }

    /**
     * SelectedDepartmentPosition is a plain int that defaults to 0; nothing here checks it against
     * the size of DepartmentNames.
     */
    public int getSelectedDepartmentPosition() {
        return SelectedDepartmentPosition;
    }

    public void setSelectedDepartmentPosition(int selectedDepartmentPosition) {
        SelectedDepartmentPosition = selectedDepartmentPosition;
    }
}
