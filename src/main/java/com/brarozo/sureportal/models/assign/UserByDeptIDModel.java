/*
 * Holds one user's profile record, with login, contact, job and department values plus three
 * action flags, and lets Android move it between components as a Parcelable. The Parcel
 * constructor reads nineteen values in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. FirstName, LastName, UserCode and UserDepartments
 * are neither written nor read, so they come back null after a round trip through a Parcel.
 */
package com.brarozo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserByDeptIDModel implements Parcelable {

    public String ID;
    public String LoginName;
    public String FullName;
    /**
     * Gender is a plain int, and this class does not define what its values mean.
     */
    public int Gender;
    public String Email;
    public String Mobile;
    public String Address;
    public String HomePhone;
    public String Ext;
    /**
     * BirthDate is kept as an unparsed string.
     */
    public String BirthDate;
    public String LangID;
    public boolean IsActive;
    public String JobTitle;
    /**
     * actionOne to actionThree are separate flags that default to false. Each is parceled as a
     * single byte right after JobTitle.
     */
    public boolean actionOne;
    public boolean actionTwo;
    public boolean actionThree;
    public String DeptParentId;
    public String Code;
    public String Picture;
    /**
     * These four fields are typed Object or a List of unknown element type. They hold data only
     * while the object stays in memory, because the parcel code skips them.
     */
    public Object FirstName;
    public Object LastName;
    public Object UserCode;
    public List<?> UserDepartments;

    /**
     * This is the only constructor, so there is no no-arg constructor and each instance starts
     * from parcel data.
     */
    public UserByDeptIDModel(Parcel in) {
        ID = in.readString();
        LoginName = in.readString();
        FullName = in.readString();
        // Gender is read with readInt to match the writeInt on the writing side. Reading it any
        // other way would misalign every later value.
        Gender = in.readInt();
        Email = in.readString();
        Mobile = in.readString();
        Address = in.readString();
        HomePhone = in.readString();
        Ext = in.readString();
        BirthDate = in.readString();
        LangID = in.readString();
        // Each boolean is read as one byte, with nonzero meaning true, matching the 1 or 0 written
        // by writeToParcel.
        IsActive = in.readByte() != 0;
        JobTitle = in.readString();
        actionOne = in.readByte() != 0;
        actionTwo = in.readByte() != 0;
        actionThree = in.readByte() != 0;
        DeptParentId = in.readString();
        Code = in.readString();
        Picture = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to unparcel instances. newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Creator<UserByDeptIDModel> CREATOR = new Creator<UserByDeptIDModel>() {
        @Override
        public UserByDeptIDModel createFromParcel(Parcel in) {
            return new UserByDeptIDModel(in);
        }

        @Override
        public UserByDeptIDModel[] newArray(int size) {
            return new UserByDeptIDModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String HomePhone) {
        this.HomePhone = HomePhone;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public String getLangID() {
        return LangID;
    }

    public void setLangID(String LangID) {
        this.LangID = LangID;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = JobTitle;
    }

    public boolean isActionOne() {
        return actionOne;
    }

    public void setActionOne(boolean actionOne) {
        this.actionOne = actionOne;
    }

    public boolean isActionTwo() {
        return actionTwo;
    }

    public void setActionTwo(boolean actionTwo) {
        this.actionTwo = actionTwo;
    }

    public boolean isActionThree() {
        return actionThree;
    }

    public void setActionThree(boolean actionThree) {
        this.actionThree = actionThree;
    }

    public String getDeptParentId() {
        return DeptParentId;
    }

    public void setDeptParentId(String DeptParentId) {
        this.DeptParentId = DeptParentId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public Object getFirstName() {
        return FirstName;
    }

    public void setFirstName(Object FirstName) {
        this.FirstName = FirstName;
    }

    public Object getLastName() {
        return LastName;
    }

    public void setLastName(Object LastName) {
        this.LastName = LastName;
    }

    public Object getUserCode() {
        return UserCode;
    }

    public void setUserCode(Object UserCode) {
        this.UserCode = UserCode;
    }

    /**
     * Returns the stored list itself. Because of the wildcard type, its elements come back as
     * Object.
     */
    public List<?> getUserDepartments() {
        return UserDepartments;
    }

    public void setUserDepartments(List<?> UserDepartments) {
        this.UserDepartments = UserDepartments;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Each write here has a partner read in the constructor at the same position. For example,
     * adding a new string before Gender without reading it there would make the constructor read
     * that string's data as Gender and shift every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ID);
        parcel.writeString(LoginName);
        parcel.writeString(FullName);
        parcel.writeInt(Gender);
        parcel.writeString(Email);
        parcel.writeString(Mobile);
        parcel.writeString(Address);
        parcel.writeString(HomePhone);
        parcel.writeString(Ext);
        parcel.writeString(BirthDate);
        parcel.writeString(LangID);
        parcel.writeByte((byte)(IsActive ? 1 : 0));
        parcel.writeString(JobTitle);
        parcel.writeByte((byte)(actionOne ? 1 : 0));
        parcel.writeByte((byte)(actionTwo ? 1 : 0));
        parcel.writeByte((byte)(actionThree ? 1 : 0));
        parcel.writeString(DeptParentId);
        parcel.writeString(Code);
        parcel.writeString(Picture);
    }
}
