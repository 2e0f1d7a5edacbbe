/*
 * Describes a task item status with a numeric id, name, code, active flag and color string, and
 * implements Parcelable. writeToParcel writes the five values in a fixed order, and the Parcel
 * constructor, used by CREATOR, reads them back in the same order. That constructor is the only
 * one declared, so instances come from a Parcel.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskItemStatusModel implements Parcelable {
    public int Id;
    public String Name;
    public String Code;
    public boolean IsActive;
    /**
     * Color is held as a string exactly as received; nothing here parses it.
     */
    public String Color;

    /**
     * The read order (int, string, string, byte, string) mirrors writeToParcel and must change
     * together with it.
     */
    public TaskItemStatusModel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        Code = in.readString();
        // The flag travels as one byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        IsActive = in.readByte() != 0;
        Color = in.readString();
    }

    public String getCode() {
        return Code;
    }

    public String getColor() {
        return Color;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Code);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(Color);
    }

    /**
     * Android finds this factory through the static field name CREATOR.
     */
    public static final Creator<TaskItemStatusModel> CREATOR = new Creator<TaskItemStatusModel>() {
        @Override
        public TaskItemStatusModel createFromParcel(Parcel in) {
            return new TaskItemStatusModel(in);
        }

        @Override
        public TaskItemStatusModel[] newArray(int size) {
            return new TaskItemStatusModel[size];
        }
    };
}
