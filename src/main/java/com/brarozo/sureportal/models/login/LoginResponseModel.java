/*
 * Models a login reply: an integer Status, a Message and a nested DataBean holding the user's
 * profile. DataBean has the same fields as InformationUserModel plus JobTitle and Picture, and it
 * types Avartar as String instead of Object. The two classes are unrelated types, so one cannot be
 * assigned to or cast as the other. Data stays null until it is set, so readers must check it
 * before reaching into the profile.
 */
package com.brarozo.sureportal.models.login;

import java.util.List;

public class LoginResponseModel {
    /**
     * The getter returns this same DataBean object, so edits made to it change this reply.
     */
    public DataBean Data;
    public String Message;
    public int Status;

    public DataBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Declared as a static nested class, so it can be built without an outer instance, as new
     * LoginResponseModel.DataBean().
     */
    public static class DataBean {
        public String Address;
        /**
         * Avartar and Picture are separate strings, and nothing here keeps them consistent with
         * each other.
         */
        public String Avartar;
        public String BirthDate;
        public String Email;
        public String Ext;
        public String FirstName;
        public String FullName;
        /**
         * Gender and LangID are typed as Object and take any value, so callers must check the
         * runtime type before casting.
         */
        public Object Gender;
        public String HomePhone;
        public String ID;
        /**
         * When never set, this is false, which cannot be told apart from an explicit false.
         */
        public boolean IsActive;
        public String JobTitle;
        public Object LangID;
        public String LastName;
        public String LoginName;
        public String Mobile;
        public String Picture;
        public String UserCode;
        /**
         * Because of the wildcard element type, items come out as Object, and only null can be
         * added through this reference.
         */
        public List<?> UserDepartments;

        public String getAddress() {
            return Address;
        }

        public String getAvartar() {
            return Avartar;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public String getEmail() {
            return Email;
        }

        public String getExt() {
            return Ext;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getFullName() {
            return FullName;
        }

        public Object getGender() {
            return Gender;
        }

        public String getHomePhone() {
            return HomePhone;
        }

        public String getID() {
            return ID;
        }

        public String getJobTitle() {
            return JobTitle;
        }

        public Object getLangID() {
            return LangID;
        }

        public String getLastName() {
            return LastName;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getPicture() {
            return Picture;
        }

        public String getUserCode() {
            return UserCode;
        }

        public List<?> getUserDepartments() {
            return UserDepartments;
        }

        /**
         * The getter is the is prefix followed by the field name, which gives isIsActive.
         */
        public boolean isIsActive() {
            return IsActive;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setAvartar(String Avartar) {
            this.Avartar = Avartar;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setExt(String Ext) {
            this.Ext = Ext;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public void setGender(Object Gender) {
            this.Gender = Gender;
        }

        public void setHomePhone(String HomePhone) {
            this.HomePhone = HomePhone;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIsActive(boolean IsActive) {
            this.IsActive = IsActive;
        }

        public void setLangID(Object LangID) {
            this.LangID = LangID;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through getUserDepartments.
         */
        public void setUserDepartments(List<?> UserDepartments) {
            this.UserDepartments = UserDepartments;
        }
    }
}
