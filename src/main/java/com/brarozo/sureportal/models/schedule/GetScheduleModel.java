/*
 * Full detail of one schedule entry, with typed nested users and departments. It has the
 * AddScheduleRequest fields plus created and modified stamps, change, editor, mail and sync flags,
 * a DepartmentsOut string and a SyncUsers list. Every field is public with a plain getter and
 * setter over it, so values set either way are the same values. No field is validated here or
 * derived from another.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class GetScheduleModel {

    /**
     * ID is an int here while AddScheduleRequest carries it as a String, so moving an entry from
     * one to the other needs a conversion.
     */
    public int ID;
    public String Title;
    public String ScheduleType;
    /**
     * Owner is a UserScheduleModel here, while AddScheduleRequest takes an OwnerScheduleModel that
     * also has IsSendMail; this class keeps its own IsSendMail flag instead.
     */
    public UserScheduleModel Owner;
    public UserScheduleModel User;
    public DepartmentScheduleModel Department;
    public DepartmentScheduleModel Location;
    public String LocationText;
    public String StartTime;
    public String EndTime;
    public String Content;
    public String Notes;
    /**
     * Modified and Created are strings with no format enforced here, like StartTime and EndTime.
     */
    public String Modified;
    public String Created;
    public boolean IsChange;
    public boolean IsEditor;
    public boolean IsSendMail;
    /**
     * DepartmentsOut is a single String beside the Departments list; this class keeps the two
     * independent, and neither is built from the other.
     */
    public String DepartmentsOut;
    /**
     * The list setters store the given list references, not copies, so later changes to those
     * lists show through this object.
     */
    public List<UserScheduleModel> Participants;
    public List<DepartmentScheduleModel> Departments;
    /**
     * SyncUsers and IsSync are separate fields; setting one does not change the other.
     */
    public List<UserScheduleModel> SyncUsers;
    public boolean IsSync;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String ScheduleType) {
        this.ScheduleType = ScheduleType;
    }

    public UserScheduleModel getOwner() {
        return Owner;
    }

    public void setOwner(UserScheduleModel Owner) {
        this.Owner = Owner;
    }

    public UserScheduleModel getUser() {
        return User;
    }

    public void setUser(UserScheduleModel User) {
        this.User = User;
    }

    public DepartmentScheduleModel getDepartment() {
        return Department;
    }

    public void setDepartment(DepartmentScheduleModel Department) {
        this.Department = Department;
    }

    public DepartmentScheduleModel getLocation() {
        return Location;
    }

    public void setLocation(DepartmentScheduleModel Location) {
        this.Location = Location;
    }

    public String getLocationText() {
        return LocationText;
    }

    public void setLocationText(String LocationText) {
        this.LocationText = LocationText;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public String getModified() {
        return Modified;
    }

    public void setModified(String Modified) {
        this.Modified = Modified;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    /**
     * Boolean getters add the is prefix to names that already start with Is, giving isIsChange,
     * isIsEditor, isIsSendMail and isIsSync.
     */
    public boolean isIsChange() {
        return IsChange;
    }

    public void setIsChange(boolean IsChange) {
        this.IsChange = IsChange;
    }

    public boolean isIsEditor() {
        return IsEditor;
    }

    public void setIsEditor(boolean IsEditor) {
        this.IsEditor = IsEditor;
    }

    public boolean isIsSendMail() {
        return IsSendMail;
    }

    public void setIsSendMail(boolean IsSendMail) {
        this.IsSendMail = IsSendMail;
    }

    public String getDepartmentsOut() {
        return DepartmentsOut;
    }

    public void setDepartmentsOut(String DepartmentsOut) {
        this.DepartmentsOut = DepartmentsOut;
    }

    public List<UserScheduleModel> getParticipants() {
        return Participants;
    }

    public void setParticipants(List<UserScheduleModel> Participants) {
        this.Participants = Participants;
    }

    public List<DepartmentScheduleModel> getDepartments() {
        return Departments;
    }

    public void setDepartments(List<DepartmentScheduleModel> Departments) {
        this.Departments = Departments;
    }

    public List<UserScheduleModel> getSyncUsers() {
        return SyncUsers;
    }

    public void setSyncUsers(List<UserScheduleModel> syncUsers) {
        // Assigns the field without this., which works because the parameter name differs in case
        // from the field SyncUsers.
        SyncUsers = syncUsers;
    }

    public boolean isIsSync() {
        return IsSync;
    }

    public void setIsSync(boolean IsSync) {
        this.IsSync = IsSync;
    }
}
