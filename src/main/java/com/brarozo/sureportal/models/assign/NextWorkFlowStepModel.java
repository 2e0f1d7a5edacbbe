/*
 * Holds one workflow step record as a mutable bean: identifiers and step links as strings, display
 * values, an int ordering field and a set of boolean flags. Every field is public and also has a
 * matching getter and setter, so reads and writes through either path change the same state.
 * Nothing is validated or derived, and the class stores whatever it is given.
 */
package com.brarozo.sureportal.models.assign;

/**
 * Fields keep capitalized names such as ID and WorkFlowID, and boolean getters carry a doubled
 * prefix, for example isIsActive for IsActive, so callers must use those exact names.
 */
public class NextWorkFlowStepModel {

    public String                  ID;
    public String                  WorkFlowID;
    public String                  ObjectAction;
    /**
     * NextStep and BackStep are plain strings, and nothing here checks that they refer to a step
     * that exists.
     */
    public String                  NextStep;
    public String                  BackStep;
    public String                  TypeCode;
    public String                  TypeName;
    public String                  DeptID;
    /**
     * DeptName, JobTitleName, UserName and the two CC fields are typed Object rather than String,
     * so a reader must check the runtime type or call toString before using them as text. A null
     * value stays null.
     */
    public Object                  DeptName;
    public Object                  JobTitleName;
    public Object                  UserName;
    /**
     * Sequences is a primitive int, so a step that never had it set reads as 0 rather than as
     * missing.
     */
    public int                     Sequences;
    /**
     * Every boolean flag is false until it is set, which looks the same as an explicit false.
     */
    public boolean                 IsJobTitle;
    public boolean                 IsActive;
    public boolean                 IsPassed;
    public boolean                 IsMoveToStep;
    public boolean                 IsSignCA;
    public boolean                 IsAllowAssign;
    public boolean                 IsWaitForDone;
    public Object                  CCUserFullName;
    public Object                  CCUser;
    public boolean                 IsEndWorkFlow;
    public String                  ObjectActionName;
    /**
     * ContentAction is also typed Object, so its shape is fixed by whoever fills it, not by this
     * class.
     */
    public Object                  ContentAction;

    /**
     * The no-arg constructor leaves every reference field null, Sequences at 0 and every flag
     * false. Callers then fill the object through setters or the public fields.
     */
    public NextWorkFlowStepModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getWorkFlowID() {
        return WorkFlowID;
    }

    public void setWorkFlowID(String WorkFlowID) {
        this.WorkFlowID = WorkFlowID;
    }

    public String getObjectAction() {
        return ObjectAction;
    }

    public void setObjectAction(String ObjectAction) {
        this.ObjectAction = ObjectAction;
    }

    public String getNextStep() {
        return NextStep;
    }

    public void setNextStep(String NextStep) {
        this.NextStep = NextStep;
    }

    public String getBackStep() {
        return BackStep;
    }

    public void setBackStep(String BackStep) {
        this.BackStep = BackStep;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String TypeCode) {
        this.TypeCode = TypeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public Object getDeptName() {
        return DeptName;
    }

    public void setDeptName(Object DeptName) {
        this.DeptName = DeptName;
    }

    public Object getJobTitleName() {
        return JobTitleName;
    }

    public void setJobTitleName(Object JobTitleName) {
        this.JobTitleName = JobTitleName;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object UserName) {
        this.UserName = UserName;
    }

    public int getSequences() {
        return Sequences;
    }

    public void setSequences(int Sequences) {
        this.Sequences = Sequences;
    }

    /**
     * The doubled Is comes from putting "is" in front of a field name that already starts with Is.
     * The same pattern repeats for every flag getter below.
     */
    public boolean isIsJobTitle() {
        return IsJobTitle;
    }

    public void setIsJobTitle(boolean IsJobTitle) {
        this.IsJobTitle = IsJobTitle;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public boolean isIsPassed() {
        return IsPassed;
    }

    public void setIsPassed(boolean IsPassed) {
        this.IsPassed = IsPassed;
    }

    public boolean isIsMoveToStep() {
        return IsMoveToStep;
    }

    public void setIsMoveToStep(boolean IsMoveToStep) {
        this.IsMoveToStep = IsMoveToStep;
    }

    public boolean isIsSignCA() {
        return IsSignCA;
    }

    public void setIsSignCA(boolean IsSignCA) {
        this.IsSignCA = IsSignCA;
    }

    public boolean isIsAllowAssign() {
        return IsAllowAssign;
    }

    public void setIsAllowAssign(boolean IsAllowAssign) {
        this.IsAllowAssign = IsAllowAssign;
    }

    public boolean isIsWaitForDone() {
        return IsWaitForDone;
    }

    public void setIsWaitForDone(boolean IsWaitForDone) {
        this.IsWaitForDone = IsWaitForDone;
    }

    public Object getCCUserFullName() {
        return CCUserFullName;
    }

    public void setCCUserFullName(Object CCUserFullName) {
        this.CCUserFullName = CCUserFullName;
    }

    public Object getCCUser() {
        return CCUser;
    }

    public void setCCUser(Object CCUser) {
        this.CCUser = CCUser;
    }

    public boolean isIsEndWorkFlow() {
        return IsEndWorkFlow;
    }

    public void setIsEndWorkFlow(boolean IsEndWorkFlow) {
        this.IsEndWorkFlow = IsEndWorkFlow;
    }

    public String getObjectActionName() {
        return ObjectActionName;
    }

    public void setObjectActionName(String ObjectActionName) {
        this.ObjectActionName = ObjectActionName;
    }

    public Object getContentAction() {
        return ContentAction;
    }

    public void setContentAction(Object ContentAction) {
        this.ContentAction = ContentAction;
    }
}
