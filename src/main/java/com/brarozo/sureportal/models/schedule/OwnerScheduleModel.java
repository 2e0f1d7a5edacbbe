/*
 * Owner of a schedule entry as sent in AddScheduleRequest: an int ID, a Name, a UserName and an
 * IsSendMail flag, all set together by the constructor.
 */
package com.brarozo.sureportal.models.schedule;

public class OwnerScheduleModel {

    public int ID;
    public String Name;
    public String UserName;
    public boolean IsSendMail;

    public OwnerScheduleModel(int ID, String Name, String UserName, boolean IsSendMail) {
        this.ID = ID;
        this.Name = Name;
        this.UserName = UserName;
        this.IsSendMail = IsSendMail;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The accessors for IsSendMail are named isSendMail and setSendMail, dropping the Is prefix
     * that the field itself keeps.
     */
    public boolean isSendMail() {
        return IsSendMail;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSendMail(boolean sendMail) {
        IsSendMail = sendMail;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
