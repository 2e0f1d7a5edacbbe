/*
 * A Parcelable record with eleven fields: two codes, an Id, display names, an item id, a count, an
 * extension, a category and two visibility flags. Each constructor fills a different subset and
 * leaves the rest at their defaults: null, 0, or true for both flags. Instances cross Android
 * parcel boundaries through writeToParcel and the Parcel constructor, which must handle the fields
 * in the same order.
 */
package com.brarozo.sureportal.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SPSpinnerModel implements Parcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel and to allocate typed arrays;
     * both paths delegate to the Parcel constructor or a plain array.
     */
    public static final Creator<SPSpinnerModel> CREATOR = new Creator<SPSpinnerModel>() {
        @Override
        public SPSpinnerModel createFromParcel(Parcel in) {
            return new SPSpinnerModel(in);
        }

        @Override
        public SPSpinnerModel[] newArray(int size) {
            return new SPSpinnerModel[size];
        }
    };
    public String Code;
    public String Code2;
    public int Id;
    public String DisplayName;
    public String IdItem;
    public int CountNumber;
    public String DisplayNameOrigin;
    /**
     * Ext has no getter or setter; it is set only through the field, the four-string constructor
     * and parceling.
     */
    public String Ext;
    public int Category;
    /**
     * Both flags start as true, so every constructor except the Parcel one leaves them true; the
     * Parcel constructor overwrites them from the stream.
     */
    public boolean isShow = true;
    public boolean IsHighLight = true;

    public SPSpinnerModel() {
    }

    public SPSpinnerModel(String code, String displayName) {
        this.Code = code;
        this.DisplayName = displayName;
    }
    public SPSpinnerModel(String code, String displayName,String idItem) {
        this.Code = code;
        this.DisplayName = displayName;
        this.IdItem=idItem;
    }
    /**
     * Sets only Id and DisplayName, so Code and IdItem stay null.
     */
    public SPSpinnerModel(int id, String displayName) {
        this.Id = id;
        this.DisplayName = displayName;
    }

    /**
     * The fourth argument, link, is stored in Ext, not in a field of its own.
     */
    public SPSpinnerModel(String idItem, String code, String displayName, String link) {
        this.IdItem = idItem;
        this.Code = code;
        this.DisplayName = displayName;
        this.Ext = link;
    }
    public SPSpinnerModel(String code, String displayName, int category) {
        this.Code = code;
        this.DisplayName = displayName;
        this.Category = category;
    }

    /**
     * Reads in exactly the order writeToParcel writes: Code, Code2, Id, DisplayName, IdItem,
     * CountNumber, DisplayNameOrigin, Ext, Category, isShow, IsHighLight. Adding or moving a field
     * on only one side shifts every later value.
     */
    public SPSpinnerModel(Parcel in) {
        Code = in.readString();
        Code2=in.readString();
        Id = in.readInt();
        DisplayName = in.readString();
        IdItem = in.readString();
        CountNumber = in.readInt();
        DisplayNameOrigin = in.readString();
        Ext = in.readString();
        Category = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isShow = in.readByte() != 0;
        IsHighLight = in.readByte() != 0;
    }

    public String getCode2() {
        return Code2;
    }

    public void setCode2(String code2) {
        Code2 = code2;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getIdItem() {
        return IdItem;
    }

    public void setIdItem(String idItem) {
        IdItem = idItem;
    }

    public int getCountNumber() {
        return CountNumber;
    }

    public void setCountNumber(int countNumber) {
        CountNumber = countNumber;
    }

    public String getDisplayNameOrigin() {
        return DisplayNameOrigin;
    }

    public void setDisplayNameOrigin(String displayNameOrigin) {
        DisplayNameOrigin = displayNameOrigin;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints and bytes are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format shared with the Parcel constructor; change both together
        // when fields change.
        dest.writeString(Code);
        dest.writeString(Code2);
        dest.writeInt(Id);
        dest.writeString(DisplayName);
        dest.writeString(IdItem);
        dest.writeInt(CountNumber);
        dest.writeString(DisplayNameOrigin);
        dest.writeString(Ext);
        dest.writeInt(Category);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeByte((byte) (IsHighLight ? 1 : 0));
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }
}
