/*
 * Describes one department book: key, name, code, active flag, department id, a number and a reset
 * flag. All seven fields go through an Android Parcel. writeToParcel writes them in a fixed order
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. Each
 * boolean travels as a single byte.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDepartmentBooksModel implements Parcelable {
    public String Key;
    public String NameValue;
    public String CodeValue;
    public boolean IsActive;
    public String DepartmentId;
    public int Number;
    public boolean IsReset;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch would read a byte or
     * int where a String is expected, or shift values between fields.
     */
    public GetDepartmentBooksModel(Parcel in) {
        Key = in.readString();
        NameValue = in.readString();
        CodeValue = in.readString();
        // A boolean is stored as one byte, and any nonzero byte reads back as true. So IsActive
        // true is written as 1 and read as 1 != 0, which gives true.
        IsActive = in.readByte() != 0;
        DepartmentId = in.readString();
        Number = in.readInt();
        IsReset = in.readByte() != 0;
    }

    /**
     * Parcel uses this static CREATOR to rebuild instances. newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Creator<GetDepartmentBooksModel> CREATOR = new Creator<GetDepartmentBooksModel>() {
        @Override
        public GetDepartmentBooksModel createFromParcel(Parcel in) {
            return new GetDepartmentBooksModel(in);
        }

        @Override
        public GetDepartmentBooksModel[] newArray(int size) {
            return new GetDepartmentBooksModel[size];
        }
    };

    public String getKey() {
        return Key;
    }

    public String getNameValue() {
        return NameValue;
    }

    public String getCodeValue() {
        return CodeValue;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public int getNumber() {
        return Number;
    }

    public boolean isIsReset() {
        return IsReset;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setNameValue(String nameValue) {
        NameValue = nameValue;
    }

    public void setCodeValue(String codeValue) {
        CodeValue = codeValue;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setIsReset(boolean isReset) {
        IsReset = isReset;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is Key, NameValue, CodeValue, IsActive, DepartmentId, Number, IsReset, and it must
        // stay in step with the constructor above.
        dest.writeString(Key);
        dest.writeString(NameValue);
        dest.writeString(CodeValue);
        // Writes 1 for true and 0 for false, which the constructor turns back into a boolean with
        // != 0.
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(DepartmentId);
        dest.writeInt(Number);
        dest.writeByte((byte) (IsReset ? 1 : 0));
    }
}
