/*
 * Bundles eight values for a tracking request, all required by the single constructor, with getter
 * and setter pairs for changing them afterwards. There is no no-argument constructor, so every
 * creation site must supply all eight values in the declared order.
 */
package com.brarozo.sureportal.models.document;

public class TrackingDocumentRequestModel {
    /**
     * The two screen levels are plain ints. Nothing here checks how they relate to each other.
     */
    public int levelScreenSend;
    public int levelScreenReceiver;
    public String viewType;
    public String documentID;
    public String deptID;
    /**
     * status is a String here, while the response models keep Status as an int. A value taken from
     * them needs converting; for example, String.valueOf(3) gives "3".
     */
    public String status;
    public String linkAvatar;
    public String jobTitle;

    /**
     * The parameters are positional, and six of them in a row are Strings. Swapping viewType and
     * documentID still compiles, and the swapped values are stored silently.
     */
    public TrackingDocumentRequestModel(int levelScreenSend, int levelScreenReceiver, String viewType, String documentID, String deptID, String status, String linkAvatar, String jobTitle) {
        this.levelScreenSend = levelScreenSend;
        this.levelScreenReceiver = levelScreenReceiver;
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.linkAvatar = linkAvatar;
        this.jobTitle = jobTitle;
    }

    public int getLevelScreenSend() {
        return levelScreenSend;
    }

    public void setLevelScreenSend(int levelScreenSend) {
        this.levelScreenSend = levelScreenSend;
    }

    public int getLevelScreenReceiver() {
        return levelScreenReceiver;
    }

    public void setLevelScreenReceiver(int levelScreenReceiver) {
        this.levelScreenReceiver = levelScreenReceiver;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkAvatar() {
        return linkAvatar;
    }

    public void setLinkAvatar(String linkAvatar) {
        this.linkAvatar = linkAvatar;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
