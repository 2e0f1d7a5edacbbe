/*
 * A chip entry for assigning users that implements ChipItem by returning its stored label, info,
 * code, ID, action type and background. The avatar getters always return null. It also implements
 * Parcelable so it can cross Android component boundaries. The Parcel constructor and
 * writeToParcel must keep the same field order: label, info, code, typeAction, background, ID. If
 * they differ, every value read after the mismatch lands in the wrong field.
 */
package com.brarozo.sureportal.models.assign;

import app.chips.model.ChipItem;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ItemFilterAssignUserModel implements ChipItem, Parcelable {
    public String label;
    public String info;
    public String code;
    public int typeAction;
    public ColorStateList background;
    public String ID;

    /**
     * ID stays null with this constructor, so getId returns null for items built this way.
     */
    public ItemFilterAssignUserModel(String label, String info, String code, int typeAction,  ColorStateList background) {
        this.label = label;
        this.info = info;
        this.code = code;
        this.typeAction = typeAction;
        this.background = background;
    }

    public ItemFilterAssignUserModel(String label, String info, String code, String id, int typeAction, ColorStateList background) {
        this.label = label;
        this.info = info;
        this.code = code;
        this.ID = id;
        this.typeAction = typeAction;
        this.background = background;
    }

    public ItemFilterAssignUserModel(Parcel in) {
        label = in.readString();
        info = in.readString();
        code = in.readString();
        typeAction = in.readInt();
        // ColorStateList is itself Parcelable and is read with its own class loader; a null
        // background written by writeParcelable comes back as null.
        background = in.readParcelable(ColorStateList.class.getClassLoader());
        ID= in.readString();
    }

    public static final Creator<ItemFilterAssignUserModel> CREATOR = new Creator<ItemFilterAssignUserModel>() {
        @Override
        public ItemFilterAssignUserModel createFromParcel(Parcel in) {
            return new ItemFilterAssignUserModel(in);
        }

        @Override
        public ItemFilterAssignUserModel[] newArray(int size) {
            return new ItemFilterAssignUserModel[size];
        }
    };

    @Override
    public Object getId() {
        return ID;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public ColorStateList getBackground() {
        return background;
    }

    @Override
    public int getTypeAction() {
        return typeAction;
    }

    /**
     * typeAction and background are the only fields ChipItem lets callers change after
     * construction; label, info and code are public but have no setters here.
     */
    @Override
    public void setTypeAction(int mTypeAction) {
        typeAction = mTypeAction;
    }

    @Override
    public void setBackground(ColorStateList mBackground) {
        background = mBackground;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(info);
        dest.writeString(code);
        dest.writeInt(typeAction);
        dest.writeParcelable(background, flags);
        dest.writeString(ID);
    }
}
