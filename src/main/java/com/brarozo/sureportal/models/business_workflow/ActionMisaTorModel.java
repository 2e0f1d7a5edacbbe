package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One action that the current user may take on a workflow document. Action is the ordinal of
 * app.model.enums.DocumentAction (1 Check, 2 Approve, 3 Forward, ... 13 Supplement).
 */
public class ActionMisaTorModel implements Parcelable {
    public int Action;
    public String Name;
    public boolean IsSignCa;

    public ActionMisaTorModel() {
    }

    protected ActionMisaTorModel(Parcel in) {
        Action = in.readInt();
        Name = in.readString();
        IsSignCa = in.readByte() != 0;
    }

    public static final Creator<ActionMisaTorModel> CREATOR = new Creator<ActionMisaTorModel>() {
        @Override
        public ActionMisaTorModel createFromParcel(Parcel in) {
            return new ActionMisaTorModel(in);
        }

        @Override
        public ActionMisaTorModel[] newArray(int size) {
            return new ActionMisaTorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Action);
        dest.writeString(Name);
        dest.writeByte((byte) (IsSignCa ? 1 : 0));
    }

    public int getAction() {
        return Action;
    }

    public String getName() {
        return Name;
    }

    public boolean isIsSignCa() {
        return IsSignCa;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setIsSignCa(boolean isSignCa) {
        IsSignCa = isSignCa;
    }
}
