/*
 * A node in a tree of assignments. Each node has an id, a name, two flags, a selection mode, an
 * optional list of child nodes of the same type and a parent name. It is Parcelable, and the
 * children are written and read recursively through the same CREATOR, so a whole subtree travels
 * in one parcel. Field order in writeToParcel and in the Parcel constructor must stay identical.
 */
package com.brarozo.sureportal.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetAssignmentsByScheduleTypeModel implements Parcelable {

    public int ID;
    public String Name;
    public boolean ShowFullWeek;
    public boolean IsEditor;
    /**
     * SelectionMode is an int here, while GetAssignmentsByScheduleTypeRequest and
     * GetSchedulesRequest send it as a String.
     */
    public int SelectionMode;
    /**
     * Childrens may be null: writeTypedList records a null list as length -1, and
     * createTypedArrayList turns that back into null. An empty list comes back as an empty list,
     * so both cases survive the round trip unchanged.
     */
    public List<GetAssignmentsByScheduleTypeModel> Childrens;
    /**
     * nameParent is written after the children, so a child's whole subtree sits in the parcel
     * before its parent's nameParent.
     */
    public String nameParent;

    public List<GetAssignmentsByScheduleTypeModel> getChildrens() {
        return Childrens;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getSelectionMode() {
        return SelectionMode;
    }

    public boolean isIsEditor() {
        return IsEditor;
    }

    public boolean isShowFullWeek() {
        return ShowFullWeek;
    }

    public void setChildrens(List<GetAssignmentsByScheduleTypeModel> Childrens) {
        this.Childrens = Childrens;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsEditor(boolean IsEditor) {
        this.IsEditor = IsEditor;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSelectionMode(int SelectionMode) {
        this.SelectionMode = SelectionMode;
    }

    public void setShowFullWeek(boolean ShowFullWeek) {
        this.ShowFullWeek = ShowFullWeek;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Name);
        dest.writeByte(this.ShowFullWeek ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEditor ? (byte) 1 : (byte) 0);
        dest.writeInt(this.SelectionMode);
        // Each child is written through its own writeToParcel, so nested levels are parcelled
        // depth-first inside their parent's list.
        dest.writeTypedList(this.Childrens);
        dest.writeString(this.nameParent);
    }

    /**
     * The only constructor reads from a Parcel, in the order writeToParcel wrote the fields: ID,
     * Name, the ShowFullWeek byte, the IsEditor byte, SelectionMode, the child list, then
     * nameParent.
     */
    public GetAssignmentsByScheduleTypeModel(Parcel in) {
        this.ID = in.readInt();
        this.Name = in.readString();
        this.ShowFullWeek = in.readByte() != 0;
        this.IsEditor = in.readByte() != 0;
        this.SelectionMode = in.readInt();
        this.Childrens = in.createTypedArrayList(GetAssignmentsByScheduleTypeModel.CREATOR);
        this.nameParent = in.readString();
    }

    public static final Parcelable.Creator<GetAssignmentsByScheduleTypeModel> CREATOR = new Parcelable.Creator<GetAssignmentsByScheduleTypeModel>() {
        @Override
        public GetAssignmentsByScheduleTypeModel createFromParcel(Parcel source) {
            return new GetAssignmentsByScheduleTypeModel(source);
        }

        @Override
        public GetAssignmentsByScheduleTypeModel[] newArray(int size) {
            return new GetAssignmentsByScheduleTypeModel[size];
        }
    };
}
