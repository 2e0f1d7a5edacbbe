/*
 * Describes one attachment: ID, name, extension, size as text, integer version and digital-sign
 * flag, plus its list of signing positions. It is parcelable so it can sit inside
 * Procedure.Attachments or ProcedureAttachmentReponseModel.Data. The Parcel constructor and
 * writeToParcel share one field order, and nested positions go through
 * ProcedureAttachmentSigningPosition.CREATOR. The setters cover the scalar fields but not the
 * positions list, which is reached through its getter or the public field.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureAttachment implements Parcelable {

    public String ID;
    public String Name;
    public String Ext;
    public String Size;
    public int Version;
    public boolean IsDigitalSign;
    public ArrayList<ProcedureAttachmentSigningPosition> ProcedureAttachmentSigningPositions;

    public ProcedureAttachment(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Ext = in.readString();
        Size = in.readString();
        Version = in.readInt();
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        IsDigitalSign = in.readByte() != 0;
        // Returns null when a null list was written, so callers reading positions must handle
        // null.
        ProcedureAttachmentSigningPositions = in.createTypedArrayList(ProcedureAttachmentSigningPosition.CREATOR);
    }

    public String getExt() {
        return Ext;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public ArrayList<ProcedureAttachmentSigningPosition> getProcedureAttachmentSigningPositions() {
        return ProcedureAttachmentSigningPositions;
    }

    public String getSize() {
        return Size;
    }

    public int getVersion() {
        return Version;
    }

    public boolean isDigitalSign() {
        return IsDigitalSign;
    }

    public void setDigitalSign(boolean digitalSign) {
        IsDigitalSign = digitalSign;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public static final Creator<ProcedureAttachment> CREATOR = new Creator<ProcedureAttachment>() {
        @Override
        public ProcedureAttachment createFromParcel(Parcel in) {
            return new ProcedureAttachment(in);
        }

        @Override
        public ProcedureAttachment[] newArray(int size) {
            return new ProcedureAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Ext);
        dest.writeString(Size);
        dest.writeInt(Version);
        dest.writeByte((byte) (IsDigitalSign ? 1 : 0));
        dest.writeTypedList(ProcedureAttachmentSigningPositions);
    }
}
