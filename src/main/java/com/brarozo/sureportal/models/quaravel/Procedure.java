/*
 * Holds one procedure record (metadata strings, an integer status, an action list, avatar strings
 * and an attachment list) and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two methods must change together. The
 * getters hand out the held lists themselves, so callers share the same list instances as the
 * object.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Procedure implements Parcelable {

    public String ID;
    public String Name;
    public String ProcedureType;
    public String ProcedureDate;
    public String Created;
    public String Modified;
    public String Author;
    public String Editor;
    public int Status;
    public String Summary;
    public String AuthorName;
    public String ProcedureTypeName;
    public String ProcedureCategoryName;
    public String StatusColor;
    public String JobTitle;

    public ArrayList<ProcedureAction> ItemActions;
    public ArrayList<String> Avatars;
    public ArrayList<ProcedureAttachment> Attachments;

    /**
     * Reads values in exactly the order writeToParcel writes them: fifteen scalar fields, with
     * Status the only int, between Editor and Summary, then the three lists. Reading any slot out
     * of order would shift every later value.
     */
    public Procedure(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        ProcedureType = in.readString();
        ProcedureDate = in.readString();
        Created = in.readString();
        Modified = in.readString();
        Author = in.readString();
        Editor = in.readString();
        Status = in.readInt();
        Summary = in.readString();
        AuthorName = in.readString();
        ProcedureTypeName = in.readString();
        ProcedureCategoryName = in.readString();
        StatusColor = in.readString();
        JobTitle = in.readString();
        // createTypedArrayList rebuilds each element through that type's CREATOR, and returns null
        // when a null list was written, so a missing list stays null rather than empty.
        ItemActions = in.createTypedArrayList(ProcedureAction.CREATOR);
        Avatars = in.createStringArrayList();
        Attachments = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public ArrayList<ProcedureAttachment> getAttachments() {
        return Attachments;
    }

    public String getAuthor() {
        return Author;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public ArrayList<String> getAvatars() {
        return Avatars;
    }

    public String getCreated() {
        return Created;
    }

    public String getEditor() {
        return Editor;
    }

    public String getID() {
        return ID;
    }

    public ArrayList<ProcedureAction> getItemActions() {
        return ItemActions;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getModified() {
        return Modified;
    }

    public String getName() {
        return Name;
    }

    public String getProcedureCategoryName() {
        return ProcedureCategoryName;
    }

    public String getProcedureDate() {
        return ProcedureDate;
    }

    public String getProcedureType() {
        return ProcedureType;
    }

    public String getProcedureTypeName() {
        return ProcedureTypeName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getSummary() {
        return Summary;
    }

    /**
     * Android calls createFromParcel to rebuild a Procedure, and newArray to size a typed array
     * when unparceling a Procedure array.
     */
    public static final Creator<Procedure> CREATOR = new Creator<Procedure>() {
        @Override
        public Procedure createFromParcel(Parcel in) {
            return new Procedure(in);
        }

        @Override
        public Procedure[] newArray(int size) {
            return new Procedure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the object in the sequence the Parcel constructor expects; nested actions and
     * attachments go through their own writeToParcel, and flags is not used for the scalar fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(ProcedureType);
        dest.writeString(ProcedureDate);
        dest.writeString(Created);
        dest.writeString(Modified);
        dest.writeString(Author);
        dest.writeString(Editor);
        dest.writeInt(Status);
        dest.writeString(Summary);
        dest.writeString(AuthorName);
        dest.writeString(ProcedureTypeName);
        dest.writeString(ProcedureCategoryName);
        dest.writeString(StatusColor);
        dest.writeString(JobTitle);
        dest.writeTypedList(ItemActions);
        dest.writeStringList(Avatars);
        dest.writeTypedList(Attachments);
    }

    /**
     * Builds a lightweight instance with only an ID and name; every other reference stays null and
     * Status stays 0, so parceling it writes null lists.
     */
    public Procedure(String ID, String name){
        this.ID=ID;
        this.Name=name;
    }
}
