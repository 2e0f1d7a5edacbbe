/*
 * Links a user to one department and one job title by their ids. It can also hold the full
 * DepartmentModel and JobTitleModel objects next to those ids.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class UserDepartmentModel {
    //	String	
    @SerializedName("DepartmentID")
    public String DepartmentID;
    /**
     * The key is spelled "JobtitleID" with a lower-case t, matching the getter and setter names.
     */
    @SerializedName("JobtitleID")
    public String JobtitleID;
    @SerializedName("UserID")
    public String UserID;

    /**
     * These objects have no SerializedName, and nothing here keeps them in step with DepartmentID
     * and JobtitleID.
     */
    public DepartmentModel Department;//	Department
    public JobTitleModel JobTitle;//	JobTitle

    public DepartmentModel getDepartment() {
        return Department;
    }

    public void setDepartment(DepartmentModel department) {
        Department = department;
    }

    public JobTitleModel getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(JobTitleModel jobTitle) {
        JobTitle = jobTitle;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getJobtitleID() {
        return JobtitleID;
    }

    public void setJobtitleID(String jobtitleID) {
        JobtitleID = jobtitleID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
