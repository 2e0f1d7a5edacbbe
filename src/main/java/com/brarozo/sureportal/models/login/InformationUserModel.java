/*
 * Holds a user's profile, each part a public field with a matching getter and setter: names,
 * email, phone numbers, address, birth date, login name, user code, an active flag and a list of
 * departments. Nothing is validated or derived, so FullName is stored apart from FirstName and
 * LastName and can disagree with them. Every field starts as null except IsActive, which starts
 * false.
 */
package com.brarozo.sureportal.models.login;

import java.util.List;

public class InformationUserModel {
    public String Address;
    /**
     * Avartar, Gender and LangID are typed as Object and accept any value, null included. Callers
     * must check the runtime type before casting them.
     */
    public Object Avartar;
    /**
     * BirthDate is kept as text and never parsed here, so its format is whatever the setter
     * received.
     */
    public String BirthDate;
    public String Email;
    public String Ext;
    public String FirstName;
    public String FullName;
    public Object Gender;
    public String HomePhone;
    public String ID;
    public boolean IsActive;
    public Object LangID;
    public String LastName;
    public String LoginName;
    public String Mobile;
    public String UserCode;
    /**
     * Because of the wildcard element type, items can be read only as Object, and nothing but null
     * can be added through this reference.
     */
    public List<?> UserDepartments;

    public String getAddress() {
        return this.Address;
    }

    public Object getAvartar() {
        return this.Avartar;
    }

    public String getBirthDate() {
        return this.BirthDate;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getExt() {
        return this.Ext;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getFullName() {
        return this.FullName;
    }

    public Object getGender() {
        return this.Gender;
    }

    public String getHomePhone() {
        return this.HomePhone;
    }

    public String getID() {
        return this.ID;
    }

    public Object getLangID() {
        return this.LangID;
    }

    public String getLastName() {
        return this.LastName;
    }

    public String getLoginName() {
        return this.LoginName;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public List<?> getUserDepartments() {
        return this.UserDepartments;
    }

    /**
     * The getter follows the is prefix for booleans with the field name appended after it, which
     * gives isIsActive.
     */
    public boolean isIsActive() {
        return this.IsActive;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAvartar(Object Avartar) {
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

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getUserDepartments.
     */
    public void setUserDepartments(List<?> UserDepartments) {
        this.UserDepartments = UserDepartments;
    }
}
