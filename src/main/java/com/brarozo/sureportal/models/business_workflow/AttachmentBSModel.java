package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A file attached to a workflow document, with the areas marked on it for signing. UniqueName is
 * the name the server stores it under and identifies it in later calls.
 */
public class AttachmentBSModel implements Parcelable {
    public String Id;
    public String Name;
    public String UniqueName;
    public boolean IsSignCa;
    public ArrayList<SignAreasModel> SignAreas;

    public AttachmentBSModel() {
    }

    protected AttachmentBSModel(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        UniqueName = in.readString();
        IsSignCa = in.readByte() != 0;
        SignAreas = in.createTypedArrayList(SignAreasModel.CREATOR);
    }

    public static final Creator<AttachmentBSModel> CREATOR = new Creator<AttachmentBSModel>() {
        @Override
        public AttachmentBSModel createFromParcel(Parcel in) {
            return new AttachmentBSModel(in);
        }

        @Override
        public AttachmentBSModel[] newArray(int size) {
            return new AttachmentBSModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(UniqueName);
        dest.writeByte((byte) (IsSignCa ? 1 : 0));
        dest.writeTypedList(SignAreas);
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public boolean isSignCa() {
        return IsSignCa;
    }

    public ArrayList<SignAreasModel> getSignAreas() {
        return SignAreas;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }

    public void setSignCa(boolean signCa) {
        IsSignCa = signCa;
    }

    public void setSignAreas(ArrayList<SignAreasModel> signAreas) {
        SignAreas = signAreas;
    }
}
