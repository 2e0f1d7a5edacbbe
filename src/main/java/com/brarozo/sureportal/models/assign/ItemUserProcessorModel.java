/*
 * Holds one user or department entry: display text, a value and code, job title, parent link,
 * icon, an admin marker, a picture, and the IsChecked, IsVisible and IsDept flags. Three further
 * action flags sit beside these. All fields are public and mutable, and no setter validates or
 * derives anything, so each getter returns exactly what was last stored.
 */
package com.brarozo.sureportal.models.assign;

public class ItemUserProcessorModel {

    /**
     * Text : string
     * Value : string
     * Code : string
     * JobTitle : string
     * ParentID : string
     * ParentName : string
     * Icon : string
     * Admin : string
     * IsChecked : true
     * IsVisible : true
     * IsDept : true
     * Picture : string
     */

    public String Text;
    public String Value;
    public String Code;
    public String JobTitle;
    /**
     * ParentID and ParentName are stored separately, so changing one does not update the other.
     */
    public String ParentID;
    public String ParentName;
    public String Icon;
    /**
     * Admin is a string rather than a boolean, so any test on it compares text.
     */
    public String Admin;
    /**
     * The boolean accessors for these three fields drop the Is prefix (isChecked, setChecked, and
     * so on) even though the fields keep it.
     */
    public boolean IsChecked;
    public boolean IsVisible;
    public boolean IsDept;
    public String Picture;
    /**
     * The three action flags are not among the fields listed in the block above, default to false,
     * and are independent: setting one does not clear the others.
     */
    public boolean actionOne;
    public boolean actionTwo;
    public boolean actionThree;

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

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = JobTitle;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getAdmin() {
        return Admin;
    }

    public void setAdmin(String Admin) {
        this.Admin = Admin;
    }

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

    public boolean isDept() {
        return IsDept;
    }

    public void setDept(boolean dept) {
        IsDept = dept;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }
}
