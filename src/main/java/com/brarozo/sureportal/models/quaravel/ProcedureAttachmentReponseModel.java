/*
 * Wraps a status code, an untyped Message and a list of attachments, and can be parceled. Only
 * Status and the Data list pass through the parcel, int first and then the typed list, so Message
 * is null on a rebuilt instance.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureAttachmentReponseModel implements Parcelable {

    public int Status;
    public Object Message;
    public ArrayList<ProcedureAttachment> Data;

    public ProcedureAttachmentReponseModel(Parcel in) {
        Status = in.readInt();
        // Each element is rebuilt by ProcedureAttachment.CREATOR, which in turn rebuilds its
        // signing positions; a null list comes back as null.
        Data = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public static final Creator<ProcedureAttachmentReponseModel> CREATOR = new Creator<ProcedureAttachmentReponseModel>() {
        @Override
        public ProcedureAttachmentReponseModel createFromParcel(Parcel in) {
            return new ProcedureAttachmentReponseModel(in);
        }

        @Override
        public ProcedureAttachmentReponseModel[] newArray(int size) {
            return new ProcedureAttachmentReponseModel[size];
        }
    };

    public ArrayList<ProcedureAttachment> getData() {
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
        dest.writeTypedList(Data);
    }
}
