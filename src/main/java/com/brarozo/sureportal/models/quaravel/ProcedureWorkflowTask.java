/*
 * Holds one task inside a workflow step, such as the assigned user, sign type, duration and
 * whether it is completed, and makes it Parcelable. The Parcel constructor reads fields in the
 * order writeToParcel writes them, and ProcedureWorkflowStep reads and writes lists of these tasks
 * through CREATOR.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureWorkflowTask implements Parcelable {

    public String ID;
    public String UserID;
    public int SignType;
    public String Created;
    public int Duration;
    public int SortOrder;
    public String WorkflowStepID;
    /**
     * Has a setter but no getter, so callers read completion through the public field.
     */
    public boolean IsCompleted;
    public String UserName;
    public String UserAvatar;

    /**
     * Field order here must match writeToParcel exactly: ID, UserID, SignType, Created, Duration,
     * SortOrder, WorkflowStepID, IsCompleted, UserName, UserAvatar.
     */
    public ProcedureWorkflowTask(Parcel in) {
        ID = in.readString();
        UserID = in.readString();
        SignType = in.readInt();
        // Created is carried as a plain String; no date parsing happens in this class.
        Created = in.readString();
        Duration = in.readInt();
        SortOrder = in.readInt();
        WorkflowStepID = in.readString();
        // IsCompleted is stored as a byte, and any nonzero value reads back as true.
        IsCompleted = in.readByte() != 0;
        UserName = in.readString();
        UserAvatar = in.readString();
    }

    /**
     * ProcedureWorkflowStep passes this CREATOR to createTypedArrayList to rebuild its task list.
     */
    public static final Creator<ProcedureWorkflowTask> CREATOR = new Creator<ProcedureWorkflowTask>() {
        @Override
        public ProcedureWorkflowTask createFromParcel(Parcel in) {
            return new ProcedureWorkflowTask(in);
        }

        @Override
        public ProcedureWorkflowTask[] newArray(int size) {
            return new ProcedureWorkflowTask[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getUserID() {
        return UserID;
    }

    public int getSignType() {
        return SignType;
    }

    public String getCreated() {
        return Created;
    }

    public int getDuration() {
        return Duration;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public String getWorkflowStepID() {
        return WorkflowStepID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setSignType(int signType) {
        SignType = signType;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setWorkflowStepID(String workflowStepID) {
        WorkflowStepID = workflowStepID;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(UserID);
        dest.writeInt(SignType);
        dest.writeString(Created);
        dest.writeInt(Duration);
        dest.writeInt(SortOrder);
        dest.writeString(WorkflowStepID);
        // Written as 1 or 0 to match the readByte in the constructor.
        dest.writeByte((byte) (IsCompleted ? 1 : 0));
        dest.writeString(UserName);
        dest.writeString(UserAvatar);
    }


}
