/*
 * Represents one entry in a procedure's history: an action code, a comment, when it occurred, the
 * workflow task, a version, and the performer's ID, name and avatar. Entries arrive as the Data
 * list of ProcedureHistoryResponseModel and can be handed between components as Parcelables. The
 * Parcel constructor and writeToParcel mirror each other field for field. A new field must
 * therefore go at the same position in both.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureHistory implements Parcelable {
    public String ID;
    public String Comment;
    /**
     * Action is a bare integer code, and no meanings for its values are defined in this class.
     */
    public int Action;
    /**
     * Occurred is kept as the raw string and is not parsed into a date.
     */
    public String Occurred;
    public String WorkflowTaskID;
    public int Version;
    public String ProcedureID;
    public String UserID;
    public String PerformerID;
    public String PerformerName;
    public String PerformerAvatar;

    /**
     * Reads eleven values in exactly the order writeToParcel writes them: ID, Comment, Action,
     * Occurred, WorkflowTaskID, Version, ProcedureID, UserID, PerformerID, PerformerName,
     * PerformerAvatar. Any mismatch shifts every later field.
     */
    public ProcedureHistory(Parcel in) {
        ID = in.readString();
        Comment = in.readString();
        // Action and Version were written with writeInt, so they must be read with readInt at
        // these positions between the strings. Reading either as a string would misalign the rest
        // of the stream.
        Action = in.readInt();
        Occurred = in.readString();
        WorkflowTaskID = in.readString();
        Version = in.readInt();
        ProcedureID = in.readString();
        UserID = in.readString();
        PerformerID = in.readString();
        PerformerName = in.readString();
        PerformerAvatar = in.readString();
    }

    public static final Creator<ProcedureHistory> CREATOR = new Creator<ProcedureHistory>() {
        @Override
        public ProcedureHistory createFromParcel(Parcel in) {
            return new ProcedureHistory(in);
        }

        @Override
        public ProcedureHistory[] newArray(int size) {
            return new ProcedureHistory[size];
        }
    };

    public int getAction() {
        return Action;
    }

    public String getComment() {
        return Comment;
    }

    public String getID() {
        return ID;
    }

    public String getOccurred() {
        return Occurred;
    }

    public String getPerformerAvatar() {
        return PerformerAvatar;
    }

    public String getPerformerID() {
        return PerformerID;
    }

    public String getPerformerName() {
        return PerformerName;
    }

    public String getProcedureID() {
        return ProcedureID;
    }

    public String getUserID() {
        return UserID;
    }

    public int getVersion() {
        return Version;
    }

    public String getWorkflowTaskID() {
        return WorkflowTaskID;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOccurred(String occurred) {
        Occurred = occurred;
    }

    public void setPerformerAvatar(String performerAvatar) {
        PerformerAvatar = performerAvatar;
    }

    public void setPerformerID(String performerID) {
        PerformerID = performerID;
    }

    public void setPerformerName(String performerName) {
        PerformerName = performerName;
    }

    public void setProcedureID(String procedureID) {
        ProcedureID = procedureID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public void setWorkflowTaskID(String workflowTaskID) {
        WorkflowTaskID = workflowTaskID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; writeString records that, and readString returns null
        // for it.
        dest.writeString(ID);
        dest.writeString(Comment);
        dest.writeInt(Action);
        dest.writeString(Occurred);
        dest.writeString(WorkflowTaskID);
        dest.writeInt(Version);
        dest.writeString(ProcedureID);
        dest.writeString(UserID);
        dest.writeString(PerformerID);
        dest.writeString(PerformerName);
        dest.writeString(PerformerAvatar);
    }
}
