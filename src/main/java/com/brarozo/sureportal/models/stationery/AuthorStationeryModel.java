/*
 * Parcelable holder for a person's UserID, Name and UserName. It lets the object pass through an
 * Android Parcel. writeToParcel writes UserID then Name, and the Parcel constructor reads them
 * back in that same order. Any change to one side must be mirrored in the other, or the fields
 * come back swapped or misread.
 */
package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorStationeryModel implements Parcelable {
    public String UserID;
    public String Name;
    /**
     * UserName is typed Object and is not part of the parcel, so an instance rebuilt by CREATOR
     * has UserName null.
     */
    public Object UserName;

    /**
     * This is the only constructor, so instances come either from CREATOR or from passing a Parcel
     * that is already positioned at this object's data.
     */
    public AuthorStationeryModel(Parcel in) {
        UserID = in.readString();
        Name = in.readString();
    }

    public static final Creator<AuthorStationeryModel> CREATOR = new Creator<AuthorStationeryModel>() {
        @Override
        public AuthorStationeryModel createFromParcel(Parcel in) {
            return new AuthorStationeryModel(in);
        }

        @Override
        public AuthorStationeryModel[] newArray(int size) {
            return new AuthorStationeryModel[size];
        }
    };

    public String getName() {
        return Name;
    }

    public String getUserID() {
        return UserID;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserID);
        dest.writeString(Name);
    }
}
