/*
 * Describes one user who can receive a task, with identity, contact and profile details. Only ID,
 * UserName, FullName and Email are strings; most profile fields are typed Object. Callers must
 * check for null and the runtime type before treating those fields as text or dates. Accessors
 * store and return values as they are.
 */
package com.brarozo.sureportal.models.task;

public class ReceiverUserModel {

    public String ID;
    public String UserName;
    public String FullName;
    public String Email;
    /**
     * Ext and the later Object fields may hold null or any type, and their getters return them
     * without conversion.
     */
    public Object Ext;
    /**
     * IsActive and IsGroupEmail default to false and are read through isIsActive and
     * isIsGroupEmail.
     */
    public boolean IsActive;
    public boolean IsGroupEmail;
    public Object UserCode;
    /**
     * An int defaulting to 0, with its meaning not defined here, so 0 cannot be told apart from
     * unset.
     */
    public int Gender;
    public Object Mobile;
    public Object Address;
    public Object HomePhone;
    public Object LoginName;
    public Object FirstName;
    public Object LastName;
    public Object LangID;
    /**
     * Untyped rather than a date type, so no date comparison is possible without first checking
     * what was stored.
     */
    public Object BirthDate;
    public Object JobTitle;
    public Object DepartmentName;

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEmail() {
        return Email;
    }

    public Object getExt() {
        return Ext;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public boolean isIsGroupEmail() {
        return IsGroupEmail;
    }

    public Object getUserCode() {
        return UserCode;
    }

    public int getGender() {
        return Gender;
    }

    public Object getMobile() {
        return Mobile;
    }

    public Object getAddress() {
        return Address;
    }

    public Object getHomePhone() {
        return HomePhone;
    }

    public Object getLoginName() {
        return LoginName;
    }

    public Object getFirstName() {
        return FirstName;
    }

    public Object getLastName() {
        return LastName;
    }

    public Object getLangID() {
        return LangID;
    }

    public Object getBirthDate() {
        return BirthDate;
    }

    public Object getJobTitle() {
        return JobTitle;
    }

    public Object getDepartmentName() {
        return DepartmentName;
    }

    /**
     * Setters simply assign; none trims, validates or rejects null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setExt(Object Ext) {
        this.Ext = Ext;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setIsGroupEmail(boolean IsGroupEmail) {
        this.IsGroupEmail = IsGroupEmail;
    }

    public void setUserCode(Object UserCode) {
        this.UserCode = UserCode;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public void setMobile(Object Mobile) {
        this.Mobile = Mobile;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public void setHomePhone(Object HomePhone) {
        this.HomePhone = HomePhone;
    }

    public void setLoginName(Object LoginName) {
        this.LoginName = LoginName;
    }

    public void setFirstName(Object FirstName) {
        this.FirstName = FirstName;
    }

    public void setLastName(Object LastName) {
        this.LastName = LastName;
    }

    public void setLangID(Object LangID) {
        this.LangID = LangID;
    }

    public void setBirthDate(Object BirthDate) {
        this.BirthDate = BirthDate;
    }

    public void setJobTitle(Object JobTitle) {
        this.JobTitle = JobTitle;
    }

    public void setDepartmentName(Object DepartmentName) {
        this.DepartmentName = DepartmentName;
    }
}
