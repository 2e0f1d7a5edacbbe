/*
 * Holds one task of a workflow template step, such as the assigned user, login name, sign type,
 * duration, sort position, isParent flag and avatar, and makes it Parcelable.
 * ProcedureWorkflowTemplateStepsModel parcels lists of these through CREATOR, and the Parcel
 * constructor must keep the same field order as writeToParcel.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowTemplateTasksModel implements Parcelable {

    public String ID;
    public String UserID;
    public String UserName;
    public int SignType;
    /**
     * A double here, while ProcedureWorkflowTask uses int for its Duration, so the two cannot
     * share parcel code.
     */
    public double Duration;
    public int SortOrder;
    public String WorkflowTemplateStepID;
    public String LoginName;
    /**
     * Parceled as a byte like the other booleans.
     */
    public boolean isParent;
    public String UserAvatar;


    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }



    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }


    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setSignType(int SignType) {
        this.SignType = SignType;
    }

    public void setDuration(double Duration) {
        this.Duration = Duration;
    }

    public void setSortOrder(int SortOrder) {
        this.SortOrder = SortOrder;
    }

    public void setWorkflowTemplateStepID(String WorkflowTemplateStepID) {
        this.WorkflowTemplateStepID = WorkflowTemplateStepID;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }


    public String getID() {
        return ID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getSignType() {
        return SignType;
    }

    public double getDuration() {
        return Duration;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public String getWorkflowTemplateStepID() {
        return WorkflowTemplateStepID;
    }

    public String getLoginName() {
        return LoginName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
        dest.writeInt(this.SignType);
        // Written as a double, so the reader must use readDouble here; readInt would consume only
        // part of the value and shift every later field.
        dest.writeDouble(this.Duration);
        dest.writeInt(this.SortOrder);
        dest.writeString(this.WorkflowTemplateStepID);
        dest.writeString(this.LoginName);
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        dest.writeString(this.UserAvatar);
    }

    /**
     * Creates an empty task whose fields are then set through setters or by reflection.
     */
    public ProcedureWorkflowTemplateTasksModel() {
    }

    /**
     * Reads each field back in the order writeToParcel writes it.
     */
    public ProcedureWorkflowTemplateTasksModel(Parcel in) {
        this.ID = in.readString();
        this.UserID = in.readString();
        this.UserName = in.readString();
        this.SignType = in.readInt();
        this.Duration = in.readDouble();
        this.SortOrder = in.readInt();
        this.WorkflowTemplateStepID = in.readString();
        this.LoginName = in.readString();
        this.isParent = in.readByte() != 0;
        this.UserAvatar = in.readString();
    }

    public static final Creator<ProcedureWorkflowTemplateTasksModel> CREATOR = new Creator<ProcedureWorkflowTemplateTasksModel>() {
        @Override
        public ProcedureWorkflowTemplateTasksModel createFromParcel(Parcel source) {
            return new ProcedureWorkflowTemplateTasksModel(source);
        }

        @Override
        public ProcedureWorkflowTemplateTasksModel[] newArray(int size) {
            return new ProcedureWorkflowTemplateTasksModel[size];
        }
    };
}
