/*
 * Response envelope that holds a status, a message and a ProcedureData payload. As a Parcelable it
 * writes only Status and Data, in that order.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureResponseModel implements Parcelable {
    public int Status;
    public Object Message;
    public ProcedureData Data;

    public ProcedureResponseModel(Parcel in) {
        Status = in.readInt();
        // The class loader comes from Procedures. The class name stored by writeParcelable decides
        // which CREATOR rebuilds the payload.
        Data = in.readParcelable(Procedures.class.getClassLoader());
    }

    public static final Creator<ProcedureResponseModel> CREATOR = new Creator<ProcedureResponseModel>() {
        @Override
        public ProcedureResponseModel createFromParcel(Parcel in) {
            return new ProcedureResponseModel(in);
        }

        @Override
        public ProcedureResponseModel[] newArray(int size) {
            return new ProcedureResponseModel[size];
        }
    };

    public ProcedureData getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeParcelable(Data, flags);
    }
}
