/*
 * Holds a status code, a message and an untyped Data payload, and can be parceled. Only Status and
 * Message are written and read, in that order, so an instance rebuilt from a parcel has Data null.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureActionResponseModel implements Parcelable {

    public int Status;
    public String Message;
    public Object Data;

    /**
     * Must mirror writeToParcel: the int first, then the string.
     */
    public ProcedureActionResponseModel(Parcel in) {
        Status = in.readInt();
        Message = in.readString();
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public static final Creator<ProcedureActionResponseModel> CREATOR = new Creator<ProcedureActionResponseModel>() {
        @Override
        public ProcedureActionResponseModel createFromParcel(Parcel in) {
            return new ProcedureActionResponseModel(in);
        }

        @Override
        public ProcedureActionResponseModel[] newArray(int size) {
            return new ProcedureActionResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeString(Message);
    }
}
