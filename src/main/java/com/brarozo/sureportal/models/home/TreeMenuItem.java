/*
 * Holds a flattened tree-menu entry that can travel inside an Android Parcel. It carries much the
 * same display data as TreeFilterMenuIconModel, but with an int parent id, an isParent flag and an
 * int primaryKey, and it has no list of children. writeToParcel and the Parcel constructor form a
 * pair that has to read and write the same fields in the same order, and CREATOR is the hook
 * Android uses to rebuild instances from a Parcel.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeMenuItem implements Parcelable {

    public String ID;
    public String Name;
    public int Count;
    public String Code;
    public String IconLink;
    public String TypeShow;
    /**
     * idParent is an int here, while TreeFilterMenuIconModel keeps IdParent as a String, so moving
     * a value between the two classes requires a conversion.
     */
    public int idParent;
    public boolean IsCount;
    public int NoOrder;
    public boolean isParent;
    public boolean IsHighLight;
    public String ParamValues;

    public int primaryKey;

    /**
     * The argument order mixes types: isHighLight and isParent are adjacent booleans and count and
     * noOrder are separate ints, so swapped arguments of the same type compile without error.
     */
    public TreeMenuItem(int primaryKey, String ID, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isHighLight, boolean isParent, int idParent, String paramValues) {
        this.primaryKey = primaryKey;
        this.ID = ID;
        Name = name;
        Count = count;
        Code = code;
        IconLink = iconLink;
        IsCount = isCount;
        NoOrder = noOrder;
        TypeShow = typeShow;
        IsHighLight = isHighLight;
        this.isParent = isParent;
        this.idParent = idParent;
        ParamValues = paramValues;
    }

    public String getCode() {
        return Code;
    }

    public int getCount() {
        return Count;
    }

    public String getID() {
        return ID;
    }

    public String getIconLink() {
        return IconLink;
    }

    public int getIdParent() {
        return idParent;
    }

    public String getName() {
        return Name;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public String getParamValues() {
        return ParamValues;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public boolean isIsCount() {
        return IsCount;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIconLink(String iconLink) {
        IconLink = iconLink;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public void setIsCount(boolean isCount) {
        IsCount = isCount;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNoOrder(int noOrder) {
        NoOrder = noOrder;
    }

    public void setParamValues(String paramValues) {
        ParamValues = paramValues;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setTypeShow(String typeShow) {
        TypeShow = typeShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel stores values with no field names, so this order must match the Parcel
        // constructor exactly. If Count and NoOrder were written in one order and read in the
        // other, the two ints would silently swap values.
        parcel.writeInt(this.primaryKey);
        parcel.writeString(this.ID);
        parcel.writeString(this.Name);
        parcel.writeInt(this.Count);
        parcel.writeString(this.Code);
        parcel.writeString(this.IconLink);
        // Each boolean is written as a single byte, 1 for true and 0 for false, and the Parcel
        // constructor reads it back by testing for non-zero.
        parcel.writeByte((byte) (this.IsCount ? 1 : 0));
        parcel.writeInt(this.NoOrder);
        parcel.writeString(this.TypeShow);
        parcel.writeByte((byte) (this.IsHighLight ? 1 : 0));
        parcel.writeByte((byte) (this.isParent ? 1 : 0));
        parcel.writeInt(this.idParent);
        parcel.writeString(this.ParamValues);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; the flags argument of writeToParcel
     * has no effect on this layout.
     */
    public TreeMenuItem(Parcel parcel) {
        this.primaryKey = parcel.readInt();
        this.ID = parcel.readString();
        this.Name = parcel.readString();
        this.Count = parcel.readInt();
        this.Code = parcel.readString();
        this.IconLink = parcel.readString();
        // Any non-zero byte reads back as true, so only 0 maps to false.
        this.IsCount = parcel.readByte() != 0;
        this.NoOrder = parcel.readInt();
        this.TypeShow = parcel.readString();
        this.IsHighLight = parcel.readByte() != 0;
        this.isParent = parcel.readByte() != 0;
        this.idParent = parcel.readInt();
        this.ParamValues = parcel.readString();
    }

    /**
     * Android finds this public static field named CREATOR to unparcel the type. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<TreeMenuItem> CREATOR = new Parcelable.Creator<TreeMenuItem>() {
        @Override
        public TreeMenuItem createFromParcel(Parcel source) {
            return new TreeMenuItem(source);
        }

        @Override
        public TreeMenuItem[] newArray(int size) {
            return new TreeMenuItem[size];
        }
    };
}
