/*
 * Holds seven string parameters for a request that lists child tracking documents. The parameters
 * are the view type, parent ID, department ID, status, name, avatar and user ID. Each one is
 * exposed as a public field with a plain getter and setter, and none is checked or converted.
 */
package com.brarozo.sureportal.models.document;

public class GetListChildTrackingDocumentRequestModel {

    public String viewType;
    public String parentID;
    public String deptID;
    public String status;
    public String name;
    public String avatar;
    public String userID;

    public String getAvatar() {
        return avatar;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getName() {
        return name;
    }

    public String getParentID() {
        return parentID;
    }

    public String getStatus() {
        return status;
    }

    public String getUserID() {
        return userID;
    }

    public String getViewType() {
        return viewType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets six of the seven fields; userID is not a parameter here, so it stays null until
     * setUserID is called or the field is assigned directly.
     */
    public GetListChildTrackingDocumentRequestModel(String viewType, String parentID, String deptID, String status, String name, String avatar) {
        this.viewType = viewType;
        this.parentID = parentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * Leaves all seven fields null, so a caller can fill in only the ones it needs through the
     * setters.
     */
    public GetListChildTrackingDocumentRequestModel() {

    }
}
