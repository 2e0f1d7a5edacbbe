/*
 * Describes one node of a tree of users and departments that can be passed between Android
 * components through a Parcel. Each node carries display strings, ids, a department flag, check
 * and visibility state, four separate action flags and a nested list of child nodes of the same
 * class. writeToParcel and the Parcel constructor form a pair: the constructor reads the fields
 * back in the order writeToParcel writes them. CREATOR sends Android's unparcelling to that
 * constructor, and it is used again for each child node.
 */
package com.brarozo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListFilterTreeUserDepartmentModel implements Parcelable {
    public String Value;
    public String Text;
    public String ParentID;
    public String ParentName;
    public boolean IsDept;
    public String JobTitle;
    public String Picture;
    public String Icon;
    public String Admin;
    public String UserID;
    public boolean isParent;
    /**
     * IsChecked stays false in every constructor except the Parcel one. IsVisible is set only by
     * the eight-argument constructor and the Parcel constructor, so the other constructors leave
     * it false.
     */
    public boolean IsChecked;
    public boolean IsVisible;
    public boolean actionOne;
    public boolean actionTwo;
    public boolean actionThree;
    public boolean acTionFour;
    public String Code;
    /**
     * Children are instances of this same class, so the tree can nest to any depth. Only the
     * Parcel constructor assigns this list, so it stays null until setChildrens is called.
     */
    public List<ListFilterTreeUserDepartmentModel> Childrens;
    public String Email;

    /**
     * Android calls CREATOR to rebuild single instances and arrays. createFromParcel hands off to
     * the Parcel constructor, and the same CREATOR is passed in when Childrens is read.
     */
    public static final Creator<ListFilterTreeUserDepartmentModel> CREATOR = new Creator<ListFilterTreeUserDepartmentModel>() {
        @Override
        public ListFilterTreeUserDepartmentModel createFromParcel(Parcel in) {
            return new ListFilterTreeUserDepartmentModel(in);
        }

        @Override
        public ListFilterTreeUserDepartmentModel[] newArray(int size) {
            return new ListFilterTreeUserDepartmentModel[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel writes them, which is not the order they are
     * declared in: Code comes first, and Email sits between JobTitle and Picture. If a field is
     * added, removed or moved here without the same change in writeToParcel, every later read
     * lands on the wrong value.
     */
    public ListFilterTreeUserDepartmentModel(Parcel in) {
        Code = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true. A true
        // written as 1 therefore returns as true, and a false written as 0 returns as false.
        IsChecked = in.readByte() != 0;
        IsVisible = in.readByte() != 0;
        Value = in.readString();
        Text = in.readString();
        ParentID = in.readString();
        ParentName = in.readString();
        IsDept = in.readByte() != 0;
        JobTitle = in.readString();
        Email = in.readString();
        Picture = in.readString();
        Icon = in.readString();
        Admin = in.readString();
        UserID = in.readString();
        isParent = in.readByte() != 0;
        actionOne = in.readByte() != 0;
        actionTwo = in.readByte() != 0;
        actionThree = in.readByte() != 0;
        acTionFour = in.readByte() != 0;
        // Rebuilds the child list by calling CREATOR for each element, which recurses through the
        // whole subtree. This read must stay last because writeTypedList is the last write.
        Childrens = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
    }

    public boolean isIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean checked) {
        IsChecked = checked;
    }

    public boolean isIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(boolean visible) {
        IsVisible = visible;
    }

    public boolean isActionOne() {
        return actionOne;
    }

    public void setActionOne(boolean actionOne) {
        this.actionOne = actionOne;
    }

    public boolean isActionTwo() {
        return actionTwo;
    }

    public void setActionTwo(boolean actionTwo) {
        this.actionTwo = actionTwo;
    }

    public boolean isActionThree() {
        return actionThree;
    }

    public void setActionThree(boolean actionThree) {
        this.actionThree = actionThree;
    }

    /**
     * Leaves every String null, every boolean false and Childrens null.
     */
    public ListFilterTreeUserDepartmentModel() {
    }
    public ListFilterTreeUserDepartmentModel(String value, String text) {
        Value = value;
        Text = text;
    }

    public ListFilterTreeUserDepartmentModel(String value, String text, boolean acTionFour) {
        Value = value;
        Text = text;
        this.acTionFour = acTionFour;
    }

    /**
     * Sets Value, Text, JobTitle, Picture and UserID. IsDept, ParentID and all the flags keep
     * their default values.
     */
    public ListFilterTreeUserDepartmentModel(String value, String text, String jobTitle, String picture, String userID) {
        Value = value;
        Text = text;
        JobTitle = jobTitle;
        Picture = picture;
        UserID = userID;
    }
    /**
     * Sets ParentID, UserID, IsVisible and actionOne through actionThree along with Value and
     * Text. acTionFour, IsChecked and IsDept stay false.
     */
    public ListFilterTreeUserDepartmentModel(String value, String text, String parentID, String userID, boolean isVisible, boolean actionOne, boolean actionTwo, boolean actionThree) {
        Value = value;
        Text = text;
        ParentID = parentID;
        UserID = userID;
        IsVisible = isVisible;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
    }
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getAdmin() {
        return Admin;
    }

    public void setAdmin(String admin) {
        Admin = admin;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmail() {
        return Email;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
    public boolean isIsDept() {
        return IsDept;
    }

    public void setIsDept(boolean dept) {
        IsDept = dept;
    }

    public List<ListFilterTreeUserDepartmentModel> getChildrens() {
        return Childrens;
    }

    public void setChildrens(List<ListFilterTreeUserDepartmentModel> childrens) {
        Childrens = childrens;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public boolean isAcTionFour() {
        return acTionFour;
    }

    public void setAcTionFour(boolean acTionFour) {
        this.acTionFour = acTionFour;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeByte((byte) (IsVisible ? 1 : 0));
        dest.writeString(Value);
        dest.writeString(Text);
        dest.writeString(ParentID);
        dest.writeString(ParentName);
        dest.writeByte((byte) (IsDept ? 1 : 0));
        dest.writeString(JobTitle);
        dest.writeString(Email);
        dest.writeString(Picture);
        dest.writeString(Icon);
        dest.writeString(Admin);
        dest.writeString(UserID);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeByte((byte) (actionOne ? 1 : 0));
        dest.writeByte((byte) (actionTwo ? 1 : 0));
        dest.writeByte((byte) (actionThree ? 1 : 0));
        dest.writeByte((byte) (acTionFour ? 1 : 0));
        // Writes each child through its own writeToParcel, so a tree three levels deep becomes
        // nested lists. A null list is written as a marker that createTypedArrayList reads back as
        // null.
        dest.writeTypedList(Childrens);
    }
}
