/*
 * Flat form of the tree node. It has the same display, id, flag and action fields as
 * ListFilterTreeUserDepartmentModel, but it has no UserID, Email, acTionFour or child list. It
 * does not implement Parcelable.
 */
package com.brarozo.sureportal.models.assign;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null or false.
 */
public class ListFilterTreeUserDepartmentSingleModel {
    public String Value;
    public String Text;
    public String ParentID;
    public String ParentName;
    public boolean IsDept;
    public String JobTitle;
    public String Picture;
    public String Icon;
    public String Admin;
    /**
     * isParent and IsDept are separate flags with nothing tying them together. The class never
     * works out one from the other.
     */
    public boolean isParent;
    public boolean IsChecked;
    public boolean IsVisible;
    public boolean actionOne;
    public boolean actionTwo;
    public boolean actionThree;
    /**
     * Code is a free string, and its format is not checked here.
     */
    public String Code;

    /**
     * The boolean accessors here are named isChecked, isVisible and isDept, while the parcelable
     * model uses isIsChecked, isIsVisible and isIsDept. Code that copies data between the two
     * classes must use the right names for each.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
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

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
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

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public boolean isDept() {
        return IsDept;
    }

    public void setDept(boolean dept) {
        IsDept = dept;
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
}
