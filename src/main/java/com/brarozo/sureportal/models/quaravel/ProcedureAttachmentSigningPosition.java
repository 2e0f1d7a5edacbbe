/*
 * Marks one placement in an attachment: page number, integer X/Y coordinates, three flags for
 * signature, stamp and info, the signer's ID and name, and an android.graphics.Rect. It is
 * Parcelable so it can travel inside ProcedureAttachment's position list. The no-argument
 * constructor leaves every field at its default for callers that fill it afterwards, while the
 * Parcel constructor restores the full state written by writeToParcel.
 */
package com.brarozo.sureportal.models.quaravel;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureAttachmentSigningPosition implements Parcelable {
    public String ID;
    public String AttachmentID;
    public int PageNumber;
    public int CoordinateX;
    public int CoordinateY;
    public boolean HasSignature;
    public boolean HasStamp;
    public boolean HasInfo;
    public String SignerID;
    public String SignerName;
    /**
     * Parceled as a nested Parcelable after SignerName; a null Rect round-trips as null.
     */
    public Rect rect;

    public String getAttachmentID() {
        return AttachmentID;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public String getID() {
        return ID;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public Rect getRect() {
        return rect;
    }

    public String getSignerID() {
        return SignerID;
    }

    public String getSignerName() {
        return SignerName;
    }

    public boolean isHasInfo() {
        return HasInfo;
    }

    public boolean isHasSignature() {
        return HasSignature;
    }

    public boolean isHasStamp() {
        return HasStamp;
    }

    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    public void setHasInfo(boolean hasInfo) {
        HasInfo = hasInfo;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public static final Creator<ProcedureAttachmentSigningPosition> CREATOR = new Creator<ProcedureAttachmentSigningPosition>() {
        @Override
        public ProcedureAttachmentSigningPosition createFromParcel(Parcel in) {
            return new ProcedureAttachmentSigningPosition(in);
        }

        @Override
        public ProcedureAttachmentSigningPosition[] newArray(int size) {
            return new ProcedureAttachmentSigningPosition[size];
        }
    };

    /**
     * References stay null, ints 0 and flags false; there are no setters for ID, AttachmentID,
     * PageNumber, SignerID or SignerName, so those must be set through the public fields.
     */
    public ProcedureAttachmentSigningPosition() {
    }

    public ProcedureAttachmentSigningPosition(Parcel in) {
        ID = in.readString();
        AttachmentID = in.readString();
        PageNumber = in.readInt();
        CoordinateX = in.readInt();
        CoordinateY = in.readInt();
        // Flags are read as bytes in the order signature, stamp, info, matching writeToParcel;
        // swapping two reads would silently exchange their values.
        HasSignature = in.readByte() != 0;
        HasStamp = in.readByte() != 0;
        HasInfo = in.readByte() != 0;
        SignerID = in.readString();
        SignerName = in.readString();
        // Rect's class loader lets readParcelable instantiate the Rect whose class name
        // writeParcelable stored ahead of it.
        rect = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(AttachmentID);
        dest.writeInt(PageNumber);
        dest.writeInt(CoordinateX);
        dest.writeInt(CoordinateY);
        dest.writeByte((byte) (HasSignature ? 1 : 0));
        dest.writeByte((byte) (HasStamp ? 1 : 0));
        dest.writeByte((byte) (HasInfo ? 1 : 0));
        dest.writeString(SignerID);
        dest.writeString(SignerName);
        dest.writeParcelable(rect, flags);
    }
}
