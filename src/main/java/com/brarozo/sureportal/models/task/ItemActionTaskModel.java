/*
 * Carries a Code and Name pair that can be written to and rebuilt from an Android Parcel;
 * GetTaskItemModel stores these in its ItemAction list. Both strings go out and come back in the
 * same order, Code first.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemActionTaskModel implements Parcelable {
    /**
     * The CREATOR that GetTaskItemModel passes to createTypedArrayList to rebuild each ItemAction
     * element.
     */
    public static final Creator<ItemActionTaskModel> CREATOR = new Creator<ItemActionTaskModel>() {
        @Override
        public ItemActionTaskModel createFromParcel(Parcel in) {
            return new ItemActionTaskModel(in);
        }

        @Override
        public ItemActionTaskModel[] newArray(int size) {
            return new ItemActionTaskModel[size];
        }
    };
    public String Code;
    public String Name;

    /**
     * This is the only constructor and it reads from a Parcel, so there is no no-argument
     * constructor. A null string written for either field reads back as null.
     */
    public ItemActionTaskModel(Parcel in) {
        Code = in.readString();
        Name = in.readString();
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Code then Name; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
    }
}
