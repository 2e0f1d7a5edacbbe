/*
 * Carries a single issue ID string, exposed both as a public field and through a getter and
 * setter.
 */
package com.brarozo.sureportal.app.helpdesk.model;

public class UpdateViewCountModel {
    /**
     * ID yêu cầu
     */
    public String IssuesID;


    public String getIssuesID() {
        return IssuesID;
    }

    public void setIssuesID(String IssuesID) {
        this.IssuesID = IssuesID;
    }
}
