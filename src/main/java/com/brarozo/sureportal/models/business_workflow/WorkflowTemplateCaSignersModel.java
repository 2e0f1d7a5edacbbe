/*
 * One CA signer record holding an id, email, full name and user name as public strings, with
 * matching getters and setters.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of WorkflowTemplateCaSignersModel
 */
public class WorkflowTemplateCaSignersModel {
    public String ID;
    public String Email;
    public String FullName;
    public String UserName;

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is needed; without it the
     * parameter would be assigned to itself and ID would not change.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
