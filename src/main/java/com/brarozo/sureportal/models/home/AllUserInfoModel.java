/*
 * Holds one user's profile and contact fields and lets Android carry them in a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together. Adding, removing or reordering a field on only one side shifts every later
 * value onto the wrong field.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllUserInfoModel implements Parcelable {
    public String ID;
    public String LoginName;
    public String FullName;
    public String Email;
    public String Picture;
    public String JobTitle;
    public String Mobile;
    /**
     * Nullable, unlike the other scalar fields. writeToParcel puts a presence byte in front of it
     * so that null survives the round trip.
     */
    public Integer Gender;
    public String Address;
    public String BirthDate;
    /**
     * Plain boolean, so it defaults to false and is never null. It travels as one byte: 1 for
     * true, 0 for false.
     */
    public boolean isTitle;
    public String HomePhone;
    public String Ext;
    public String UserCode;
    public ArrayList<String> DepartmentNames;

    /**
     * The platform uses this to rebuild instances, and arrays of them, from a Parcel. It must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AllUserInfoModel> CREATOR = new Creator<AllUserInfoModel>() {
        @Override
        public AllUserInfoModel createFromParcel(Parcel in) {
            return new AllUserInfoModel(in);
        }

        @Override
        public AllUserInfoModel[] newArray(int size) {
            return new AllUserInfoModel[size];
        }
    };

    /**
     * Leaves every field null, or false for isTitle, for callers that fill it through the setters
     * or by direct field access.
     */
    public AllUserInfoModel() {
    }

    public AllUserInfoModel(Parcel in) {
        ID = in.readString();
        LoginName = in.readString();
        FullName = in.readString();
        Email = in.readString();
        Picture = in.readString();
        JobTitle = in.readString();
        Mobile = in.readString();
        // A 0 byte means Gender was null when written, so no int follows. Any other byte means the
        // next int is the value.
        if (in.readByte() == 0) {
            Gender = null;
        } else {
            Gender = in.readInt();
        }
        Address = in.readString();
        BirthDate = in.readString();
        isTitle = in.readByte() != 0;
        HomePhone = in.readString();
        Ext = in.readString();
        UserCode = in.readString();
        // Gives null when a null list was written; otherwise it gives a new list with the same
        // strings.
        DepartmentNames = in.createStringArrayList();
    }

    public String getID() {
        return ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEmail() {
        return Email;
    }

    public String getPicture() {
        return Picture;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getMobile() {
        return Mobile;
    }

    public Integer getGender() {
        return Gender;
    }

    public String getAddress() {
        return Address;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public String getExt() {
        return Ext;
    }

    public String getUserCode() {
        return UserCode;
    }

    public ArrayList<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setGender(Integer gender) {
        Gender = gender;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    /**
     * Setter for isTitle; its name drops the "is" prefix that the getter keeps.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setDepartmentNames(ArrayList<String> departmentNames) {
        DepartmentNames = departmentNames;
    }

    @Override
    public int describeContents() {
        // Zero means the written data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(LoginName);
        parcel.writeString(FullName);
        parcel.writeString(Email);
        parcel.writeString(Picture);
        parcel.writeString(JobTitle);
        parcel.writeString(Mobile);
        // Writes the presence flag that the Parcel constructor checks before it reads Gender. A
        // null Gender writes only the flag.
        if (Gender == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(Gender);
        }
        parcel.writeString(Address);
        parcel.writeString(BirthDate);
        parcel.writeByte((byte) (isTitle ? 1 : 0));
        parcel.writeString(HomePhone);
        parcel.writeString(Ext);
        parcel.writeString(UserCode);
        parcel.writeStringList(DepartmentNames);
    }
}
