/*
 * Describes a user attached to a help desk category, with the category and user IDs, a manager
 * flag and display names, and builds that user's avatar image URL from the configured server name.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class HDCategoryOwnerModel extends BaseModel
{
    /**
     * Each SerializedName matches its field name, so the Gson JSON keys stay fixed even if a field
     * is renamed.
     */
    @SerializedName("CategoryID")
    public String CategoryID;
    @SerializedName("UserID")
    public String UserID;
    @SerializedName("IsManager")
    public boolean IsManager;
    
    @SerializedName("UserName")
    public String UserName;
    @SerializedName("DepartmentName")
    public String DepartmentName;
    @SerializedName("UserFullName")
    public String UserFullName;
    @SerializedName("JobTitleName")
    public String JobTitleName;

    public String getCategoryID()
    {
        return CategoryID;
    }

    public String getDepartmentName()
    {
        return DepartmentName;
    }

    /**
     * Built on each call by appending the fixed path and UserID to UserPrefs.getServerName(), so
     * the server name must end with a slash; a null UserID is appended as the text null.
     */
    public String getImageUrl()
    {
        return new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=").append(getUserID()).toString();
    }

    public String getJobTitleName()
    {
        return JobTitleName;
    }

    public String getUserFullName()
    {
        return UserFullName;
    }

    public String getUserID()
    {
        return UserID;
    }

    public String getUserName()
    {
        return UserName;
    }

    /**
     * The accessors are named isManager and setManager, but Gson reads and writes the IsManager
     * field directly, so these names do not affect the JSON key.
     */
    public boolean isManager()
    {
        return IsManager;
    }

    public void setCategoryID(String categoryID)
    {
        CategoryID = categoryID;
    }

    public void setDepartmentName(String departmentName)
    {
        DepartmentName = departmentName;
    }

    public void setJobTitleName(String jobTitleName)
    {
        JobTitleName = jobTitleName;
    }

    public void setManager(boolean manager)
    {
        IsManager = manager;
    }

    public void setUserFullName(String userFullName)
    {
        UserFullName = userFullName;
    }

    public void setUserID(String userID)
    {
        UserID = userID;
    }

    public void setUserName(String userName)
    {
        UserName = userName;
    }
}
