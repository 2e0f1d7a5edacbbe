/*
 * Response envelope that holds a status code, a message and a list of ProcedureHistory entries,
 * and can be passed between components as a Parcelable. Only Status and the list are parcelled, in
 * that order.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureHistoryResponseModel implements Parcelable {
    public int Status;
    public Object Message;
    public ArrayList<ProcedureHistory> Data;

    public ProcedureHistoryResponseModel(Parcel in) {
        Status = in.readInt();
        // Each entry is rebuilt through ProcedureHistory.CREATOR. A list written as null comes
        // back null, and an empty list comes back empty.
        Data = in.createTypedArrayList(ProcedureHistory.CREATOR);
    }

    public static final Creator<ProcedureHistoryResponseModel> CREATOR = new Creator<ProcedureHistoryResponseModel>() {
        @Override
        public ProcedureHistoryResponseModel createFromParcel(Parcel in) {
            return new ProcedureHistoryResponseModel(in);
        }

        @Override
        public ProcedureHistoryResponseModel[] newArray(int size) {
            return new ProcedureHistoryResponseModel[size];
        }
    };

    public ArrayList<ProcedureHistory> getData() {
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
        // writeTypedList writes the list length, then each entry's fields. It must stay after
        // Status to match the constructor's read order.
        dest.writeTypedList(Data);
    }
}
