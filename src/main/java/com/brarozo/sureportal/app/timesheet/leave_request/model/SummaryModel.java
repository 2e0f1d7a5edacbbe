/*
 * Holds one user's leave summary for a year: user, department and job title ids, total days, days
 * taken off, and a reset flag. Unlike the other models, it does not extend BaseModel, so it
 * carries only the fields declared here. Getters and setters only read and write them. No balance
 * is derived from TotalDay and TotalDateOff.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.google.gson.annotations.SerializedName;

public class SummaryModel {

    /**
     * The JSON key is spelled DeparmentID, without the t. The Java field can be renamed, but the
     * annotation must keep this spelling to match the JSON.
     */
    @SerializedName("DeparmentID")
    public String DeparmentID;

    @SerializedName("ID")
    public String ID;

    /**
     * A primitive boolean, so a missing key reads as false. isReSet and setReSet are its
     * accessors.
     */
    @SerializedName("IsReSet")
    public boolean IsReSet;

    @SerializedName("JobTitleID")
    public String JobTitleID;

    /**
     * Both totals are doubles and are stored as received; nothing checks that TotalDateOff stays
     * within TotalDay.
     */
    @SerializedName("TotalDateOff")
    public double TotalDateOff;

    @SerializedName("TotalDay")
    public double TotalDay;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String UserName;

    /**
     * An int, so a summary read without a Year key holds 0.
     */
    @SerializedName("Year")
    public int Year;

    public String getDeparmentID() {
        return DeparmentID;
    }

    public String getID() {
        return ID;
    }

    public String getJobTitleID() {
        return JobTitleID;
    }

    public double getTotalDateOff() {
        return TotalDateOff;
    }

    public double getTotalDay() {
        return TotalDay;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getYear() {
        return Year;
    }

    public boolean isReSet() {
        return IsReSet;
    }

    public void setDeparmentID(String deparmentID) {
        DeparmentID = deparmentID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setJobTitleID(String jobTitleID) {
        JobTitleID = jobTitleID;
    }

    public void setReSet(boolean reSet) {
        IsReSet = reSet;
    }

    public void setTotalDateOff(double totalDateOff) {
        TotalDateOff = totalDateOff;
    }

    public void setTotalDay(double totalDay) {
        TotalDay = totalDay;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setYear(int year) {
        Year = year;
    }

}
