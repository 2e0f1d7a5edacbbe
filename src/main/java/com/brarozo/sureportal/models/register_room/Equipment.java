/*
 * Equipment item with an ID, a name and a selection flag, which can be parceled singly or as a
 * typed list inside BookingModel.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Equipment implements Parcelable {
    public String ID;
    public String Name;
    /**
     * isChecked is not written to the Parcel, so an item read back from one is unchecked even if
     * the sender had it checked.
     */
    public boolean isChecked;

    public Equipment(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, ID then Name, must match Equipment(Parcel).
        dest.writeString(this.ID);
        dest.writeString(this.Name);
    }

    public Equipment(Parcel in) {
        this.ID = in.readString();
        this.Name = in.readString();
    }

    /**
     * BookingModel passes this CREATOR to createTypedArrayList to rebuild its Equipments list.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel source) {
            return new Equipment(source);
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
