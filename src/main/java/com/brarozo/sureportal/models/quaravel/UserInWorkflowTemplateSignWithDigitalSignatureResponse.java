/*
 * Holds the result of a digital-signature sign request as a status code, a message and a list of
 * DataBean user entries, each with ID, user name, full name and email, all through plain getters
 * and setters.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.List;

public class UserInWorkflowTemplateSignWithDigitalSignatureResponse {

    public int Status;
    public String Message;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be set.
     */
    public List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Has the same four String fields as UserAssign, but the two are separate types, so a List of
     * one cannot be assigned to a List of the other without copying each entry.
     */
    public static class DataBean {

        public String ID;
        public String UserName;
        public String FullName;
        public String Email;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }
    }
}
