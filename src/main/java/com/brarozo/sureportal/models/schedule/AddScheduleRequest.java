/*
 * Carries the fields of a schedule entry to be created or saved: title, type, owner, user,
 * department, location, times, text, notes, and the lists of participant users and departments.
 * Location is given two ways: as a department-style object and as free text. Each field is public
 * and also has a plain getter and setter that read and write that same field, so either route sees
 * the same value. Nothing is checked, converted or defaulted here.
 */
package com.brarozo.sureportal.models.schedule;

import java.util.List;

public class AddScheduleRequest {

    /**
     * ID is a String here, while GetScheduleModel carries its ID as an int.
     */
    public String ID;
    public String Title;
    public String ScheduleType;
    /**
     * Owner uses OwnerScheduleModel, which adds an IsSendMail flag to the id and names;
     * GetScheduleModel reads Owner back as a plain UserScheduleModel instead.
     */
    public OwnerScheduleModel Owner;
    public UserScheduleModel User;
    public DepartmentScheduleModel Department;
    /**
     * Location reuses DepartmentScheduleModel, an id and name pair; LocationText holds a separate
     * free-text location, and neither is filled from the other.
     */
    public DepartmentScheduleModel Location;
    public String LocationText;
    /**
     * Start and end times are kept as plain strings; this class neither parses them nor checks
     * that EndTime follows StartTime.
     */
    public String StartTime;
    public String EndTime;
    public String Content;
    public String Notes;
    public List<UserScheduleModel> Participants;
    public List<DepartmentScheduleModel> Departments;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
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

    public OwnerScheduleModel getOwner() {
        return Owner;
    }

    public void setOwner(OwnerScheduleModel Owner) {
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

    public List<UserScheduleModel> getParticipants() {
        return Participants;
    }

    public void setParticipants(List<UserScheduleModel> Participants) {
        // Stores the given list itself, not a copy, so later changes to that list show up in this
        // request.
        this.Participants = Participants;
    }

    public List<DepartmentScheduleModel> getDepartments() {
        return Departments;
    }

    public void setDepartments(List<DepartmentScheduleModel> Departments) {
        this.Departments = Departments;
    }

}
