/*
 * Holds a user's identity, contact and profile details, several of them typed as Object, and makes
 * a subset Parcelable. Only ID, LoginName, FullName, Email, Picture, IsActive and JobTitle pass
 * through writeToParcel and the Parcel constructor, in that order. Every other field is null after
 * a round trip through a Parcel. AuthorityModel rebuilds lists of these entries through CREATOR,
 * and a second constructor builds an entry from a login name alone.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CCUserModel  implements Parcelable {

    public String ID;
    public String LoginName;
    public String FullName;
    public String Email;
    public String Picture;
    /**
     * The Object-typed fields accept any value, so callers must check the runtime type before use;
     * none of them is written to a Parcel.
     */
    public Object Gender;
    public Object BirthDate;
    public Object UserCode;
    public Object Address;
    public Object Mobile;
    public Object HomePhone;
    public Object Ext;
    public Object LangID;
    public boolean IsActive;
    public Object LastName;
    public Object FirstName;
    public String JobTitle;
    /**
     * The element type is left open, and the list is not parcelled, so it is null on any instance
     * rebuilt by CREATOR.
     */
    public List<?> UserDepartments;

    /**
     * Reads the same seven fields writeToParcel writes, in the same order; reordering either side
     * shifts every later string into the wrong field.
     */
    public CCUserModel(Parcel in) {
        ID = in.readString();
        LoginName = in.readString();
        FullName = in.readString();
        Email = in.readString();
        Picture = in.readString();
        // Any nonzero byte means true; writeToParcel writes 1 or 0.
        IsActive = in.readByte() != 0;
        JobTitle = in.readString();
    }

    /**
     * Used both by Android and by AuthorityModel's createTypedArrayList to rebuild entries.
     */
    public static final Creator<CCUserModel> CREATOR = new Creator<CCUserModel>() {
        @Override
        public CCUserModel createFromParcel(Parcel in) {
            return new CCUserModel(in);
        }

        @Override
        public CCUserModel[] newArray(int size) {
            return new CCUserModel[size];
        }
    };

    /**
     * Sets ID to a fixed string constant and stores the given login name; every other field keeps
     * its Java default, so IsActive is false and all strings and Objects are null.
     */
    public CCUserModel(String LoginName) {
        this.ID = "00000000-0000-0000-0000-000000000000";
        this.LoginName = LoginName;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object address) {
        Address = address;
    }

    public Object getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(Object birthDate) {
        BirthDate = birthDate;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Object getExt() {
        return Ext;
    }

    public void setExt(Object ext) {
        Ext = ext;
    }

    public Object getFirstName() {
        return FirstName;
    }

    public void setFirstName(Object firstName) {
        FirstName = firstName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public Object getGender() {
        return Gender;
    }

    public void setGender(Object gender) {
        Gender = gender;
    }

    public Object getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(Object homePhone) {
        HomePhone = homePhone;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Named isIsActive because the field itself is IsActive; setIsActive is its matching setter.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public Object getLangID() {
        return LangID;
    }

    public void setLangID(Object langID) {
        LangID = langID;
    }

    public Object getLastName() {
        return LastName;
    }

    public void setLastName(Object lastName) {
        LastName = lastName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public Object getMobile() {
        return Mobile;
    }

    public void setMobile(Object mobile) {
        Mobile = mobile;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public Object getUserCode() {
        return UserCode;
    }

    public void setUserCode(Object userCode) {
        UserCode = userCode;
    }

    public List<?> getUserDepartments() {
        return UserDepartments;
    }

    public void setUserDepartments(List<?> userDepartments) {
        UserDepartments = userDepartments;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor's field order exactly; the Object-typed fields and
     * UserDepartments are left out here, so they are lost when an entry is parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(LoginName);
        dest.writeString(FullName);
        dest.writeString(Email);
        dest.writeString(Picture);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(JobTitle);
    }
}
