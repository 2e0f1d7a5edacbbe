/*
 * Response envelope that pairs a status code and a message with one ProcedureFlow in Data, and can
 * be passed between components as a Parcelable. Only Status and Data cross a Parcel, in that
 * order, so Message is null on the rebuilt object.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureFlowResponseModel implements Parcelable {
    public int Status;
    /**
     * Message is typed Object, so it holds whatever value the response supplies, including null.
     */
    public Object Message;
    public ProcedureFlow Data;

    public ProcedureFlow getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ProcedureFlow data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public ProcedureFlowResponseModel(Parcel in) {
        Status = in.readInt();
        // writeParcelable records the class name, and the ProcedureFlow class loader lets
        // readParcelable resolve it to ProcedureFlow.CREATOR.
        Data = in.readParcelable(ProcedureFlow.class.getClassLoader());
    }

    public static final Creator<ProcedureFlowResponseModel> CREATOR = new Creator<ProcedureFlowResponseModel>() {
        @Override
        public ProcedureFlowResponseModel createFromParcel(Parcel in) {
            return new ProcedureFlowResponseModel(in);
        }

        @Override
        public ProcedureFlowResponseModel[] newArray(int size) {
            return new ProcedureFlowResponseModel[size];
        }
    };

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
