package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file attached to a workflow document or to one of its annexes. Name is the file's own name,
 * NameOnServer the name it is stored under, and IsSignCa whether it is to be signed with a
 * digital (CA) signature.
 */
public class AttachmentMisaTorModel implements Parcelable {
    public String AttachmentId;
    public String Name;
    public String UniqueName;
    public String NameOnServer;
    public boolean IsSignCa;

    public AttachmentMisaTorModel() {
    }

    protected AttachmentMisaTorModel(Parcel in) {
        AttachmentId = in.readString();
        Name = in.readString();
        UniqueName = in.readString();
        NameOnServer = in.readString();
        IsSignCa = in.readByte() != 0;
    }

    public static final Creator<AttachmentMisaTorModel> CREATOR = new Creator<AttachmentMisaTorModel>() {
        @Override
        public AttachmentMisaTorModel createFromParcel(Parcel in) {
            return new AttachmentMisaTorModel(in);
        }

        @Override
        public AttachmentMisaTorModel[] newArray(int size) {
            return new AttachmentMisaTorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AttachmentId);
        dest.writeString(Name);
        dest.writeString(UniqueName);
        dest.writeString(NameOnServer);
        dest.writeByte((byte) (IsSignCa ? 1 : 0));
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public String getName() {
        return Name;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public String getNameOnServer() {
        return NameOnServer;
    }

    public boolean isSignCa() {
        return IsSignCa;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }

    public void setNameOnServer(String nameOnServer) {
        NameOnServer = nameOnServer;
    }

    public void setSignCa(boolean signCa) {
        IsSignCa = signCa;
    }
}
