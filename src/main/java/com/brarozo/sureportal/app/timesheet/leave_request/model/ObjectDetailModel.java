/*
 * Holds a code, a name, an org name, and object, user and workflow detail ids, all read from JSON
 * by Gson. getImageUrl builds an avatar address from the stored server name and UserID. Every
 * other method only reads or writes a field.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class ObjectDetailModel extends BaseModel {

    @SerializedName("Code")
    public String Code;

    @SerializedName("Name")
    public String Name;

    @SerializedName("ObjectID")
    public String ObjectID;

    @SerializedName("OrgName")
    public String OrgName;

    @SerializedName("UserID")
    public String UserID;

    @SerializedName("WorkFlowDetailID")
    public String WorkFlowDetailID;

    public String getCode() {
        return Code;
    }

    /**
     * Joins the server name from UserPrefs, a fixed path and the user id by plain string
     * concatenation. The stored server name must therefore end with a slash for the path to join
     * correctly. A null UserID becomes the literal text "null" in the URL.
     */
    public String getImageUrl(){
        return app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=" + getUserID();
    }

    public String getName() {
        return Name;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getWorkFlowDetailID() {
        return WorkFlowDetailID;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setWorkFlowDetailID(String workFlowDetailID) {
        WorkFlowDetailID = workFlowDetailID;
    }

}
