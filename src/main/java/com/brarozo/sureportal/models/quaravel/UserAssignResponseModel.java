/*
 * Wraps a list of UserAssign entries with a status code and a Message of type Object. Its Parcel
 * form carries only Status: writeToParcel writes that int and the Parcel constructor reads it
 * back.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserAssignResponseModel implements Parcelable {

    public int Status;
    /**
     * Typed as Object, so callers must check or cast whatever value it holds.
     */
    public Object Message;
    /**
     * UserAssign is not Parcelable, and this list is not part of the parcel.
     */
    public ArrayList<UserAssign> Data;

    public int getStatus() {
        return Status;
    }

    public Object getMessage() {
        return Message;
    }

    public ArrayList<UserAssign> getData() {
        return Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
    }


    /**
     * Message and Data stay null on an instance rebuilt from a Parcel.
     */
    public UserAssignResponseModel(Parcel in) {
        Status = in.readInt();
    }

    public static final Creator<UserAssignResponseModel> CREATOR = new Creator<UserAssignResponseModel>() {
        @Override
        public UserAssignResponseModel createFromParcel(Parcel in) {
            return new UserAssignResponseModel(in);
        }

        @Override
        public UserAssignResponseModel[] newArray(int size) {
            return new UserAssignResponseModel[size];
        }
    };
}
