/*
 * Represents one procedure action as a code and name pair, parcelable so it can travel inside
 * Procedure.ItemActions.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureAction implements Parcelable {


    public String Code;
    public String Name;

    /**
     * Reads Code then Name, matching the order used in writeToParcel.
     */
    public ProcedureAction(Parcel in) {
        Code = in.readString();
        Name = in.readString();
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Procedure's createTypedArrayList uses this to rebuild each element of its action list.
     */
    public static final Creator<ProcedureAction> CREATOR = new Creator<ProcedureAction>() {
        @Override
        public ProcedureAction createFromParcel(Parcel in) {
            return new ProcedureAction(in);
        }

        @Override
        public ProcedureAction[] newArray(int size) {
            return new ProcedureAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
    }
}
