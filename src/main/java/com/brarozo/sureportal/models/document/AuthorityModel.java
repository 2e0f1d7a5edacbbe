/*
 * Pairs the ID, display name, job title, picture and login name of a "from" user with the same
 * details of a "to" user, adds from and to date strings, an active flag, a creation string and a
 * list of CCUserModel entries, and makes the whole record Parcelable. A Parcel stores no field
 * names, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Android calls CREATOR to rebuild instances. The getters and setters only read or assign
 * the public fields, which callers can also reach directly.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorityModel implements Parcelable {
    public String ID;
    public String FromUserID;
    public String FromUserDisplayName;
    public String FromUserJobTitle;
    public String FromUserPicture;
    public String FromUserLoginName;

    public String ToUserID;
    public String ToUserDisplayName;
    public String ToUserJobTitle;
    public String ToUserPicture;
    public String ToUserLoginName;
    /**
     * FromDate and ToDate are kept as raw strings; nothing here parses them or checks that
     * FromDate comes before ToDate.
     */
    public String FromDate;
    public String ToDate;
    public boolean IsActive;

    public String Created;
    /**
     * Entries are parcelled through CCUserModel's own writeToParcel, so after a round trip they
     * carry only the fields that class writes.
     */
    public List<CCUserModel> CCUser;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go in at
     * the same position on both sides, or every later read lands in the wrong field.
     */
    public AuthorityModel(Parcel in) {
        ID = in.readString();
        FromUserID = in.readString();
        FromUserDisplayName = in.readString();
        FromUserJobTitle = in.readString();
        FromUserPicture = in.readString();
        FromUserLoginName = in.readString();
        ToUserID = in.readString();
        ToUserDisplayName = in.readString();
        ToUserJobTitle = in.readString();
        ToUserPicture = in.readString();
        ToUserLoginName = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        IsActive = in.readByte() != 0;
        Created = in.readString();
        // Rebuilds the list with CCUserModel.CREATOR; a null list, which writeTypedList records as
        // length -1, comes back as null rather than as an empty list.
        CCUser = in.createTypedArrayList(CCUserModel.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate a typed
     * array, for example newArray(3) gives an array of three null slots.
     */
    public static final Creator<AuthorityModel> CREATOR = new Creator<AuthorityModel>() {
        @Override
        public AuthorityModel createFromParcel(Parcel in) {
            return new AuthorityModel(in);
        }

        @Override
        public AuthorityModel[] newArray(int size) {
            return new AuthorityModel[size];
        }
    };

    public List<CCUserModel> getCCUser() {
        return CCUser;
    }

    public void setCCUser(List<CCUserModel> CCUser) {
        this.CCUser = CCUser;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getFromUserDisplayName() {
        return FromUserDisplayName;
    }

    public void setFromUserDisplayName(String fromUserDisplayName) {
        FromUserDisplayName = fromUserDisplayName;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getFromUserJobTitle() {
        return FromUserJobTitle;
    }

    public void setFromUserJobTitle(String fromUserJobTitle) {
        FromUserJobTitle = fromUserJobTitle;
    }

    public String getFromUserLoginName() {
        return FromUserLoginName;
    }

    public void setFromUserLoginName(String fromUserLoginName) {
        FromUserLoginName = fromUserLoginName;
    }

    public String getFromUserPicture() {
        return FromUserPicture;
    }

    public void setFromUserPicture(String fromUserPicture) {
        FromUserPicture = fromUserPicture;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getToUserDisplayName() {
        return ToUserDisplayName;
    }

    public void setToUserDisplayName(String toUserDisplayName) {
        ToUserDisplayName = toUserDisplayName;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public String getToUserJobTitle() {
        return ToUserJobTitle;
    }

    public void setToUserJobTitle(String toUserJobTitle) {
        ToUserJobTitle = toUserJobTitle;
    }

    public String getToUserLoginName() {
        return ToUserLoginName;
    }

    public void setToUserLoginName(String toUserLoginName) {
        ToUserLoginName = toUserLoginName;
    }

    public String getToUserPicture() {
        return ToUserPicture;
    }

    public void setToUserPicture(String toUserPicture) {
        ToUserPicture = toUserPicture;
    }

    /**
     * The accessor pair for IsActive is named isActive and setActive rather than after the field.
     */
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    /**
     * Returns 0 because none of the parcelled fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(FromUserID);
        dest.writeString(FromUserDisplayName);
        dest.writeString(FromUserJobTitle);
        dest.writeString(FromUserPicture);
        dest.writeString(FromUserLoginName);
        dest.writeString(ToUserID);
        dest.writeString(ToUserDisplayName);
        dest.writeString(ToUserJobTitle);
        dest.writeString(ToUserPicture);
        dest.writeString(ToUserLoginName);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(Created);
        // Must stay the last write to match the constructor's last read; writeTypedList writes the
        // list length and then each element through its writeToParcel.
        dest.writeTypedList(CCUser);
    }
}
