/*
 * An id and name pair, with an optional Code and a selection flag, that can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order: ID, Name, then isSelect as one byte.
 */
package com.brarozo.sureportal.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartmentScheduleModel implements Parcelable {

    public int ID;
    public String Name;
    /**
     * Code is not written to the parcel, so a copy rebuilt through CREATOR always has Code null.
     */
    public Object Code;
    public boolean isSelect;

    public DepartmentScheduleModel(int ID, String name) {
        this.ID = ID;
        this.Name = name;
    }

    public Object getCode() {
        return Code;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(Object Code) {
        this.Code = Code;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        // The boolean is stored as byte 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public DepartmentScheduleModel(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * CREATOR is what the Android runtime looks up to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<DepartmentScheduleModel> CREATOR = new Parcelable.Creator<DepartmentScheduleModel>() {
        @Override
        public DepartmentScheduleModel createFromParcel(Parcel source) {
            return new DepartmentScheduleModel(source);
        }

        @Override
        public DepartmentScheduleModel[] newArray(int size) {
            return new DepartmentScheduleModel[size];
        }
    };
}
