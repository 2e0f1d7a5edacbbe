/*
 * One staff member on a business trip, as listed in TripModel.TSTripOrg, with name, department,
 * lead flag and the TripID, UserID and OrgID it carries. Besides the plain fields, it builds the
 * address of the person's avatar image from the server name in app.cache2.UserPrefs and UserID.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Nhân viên công tác
 */

public class TripOrgModel extends BaseModel {

    @SerializedName("AllowEdit")
    public boolean AllowEdit;

    @SerializedName("DepartmentName")
    public String DepartmentName;

    @SerializedName("FullName")
    public String FullName;

    /**
     * Read with isLead and written with setLead, but Gson uses the field, so the JSON key is
     * IsLead.
     */
    @SerializedName("IsLead")
    public boolean IsLead;

    @SerializedName("Name")
    public String Name;

    @SerializedName("OrgID")
    public String OrgID;

    @SerializedName("TripID")
    public String TripID;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String UserName;

    /**
     * Joins the server name, the fixed handler path and UserID with no separator and no encoding,
     * so the server name must end in a slash. With server name S and UserID 42 the result is S
     * followed by mobileapis/ImageAttach.ashx?AvatarID=42. A null UserID is appended as the text
     * null.
     */
    public String getAvatarUrl() {
        return new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=")
                .append(getUserID())
                .toString();
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getName() {
        return Name;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getTripID() {
        return TripID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public boolean isLead() {
        return IsLead;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setLead(boolean lead) {
        IsLead = lead;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
