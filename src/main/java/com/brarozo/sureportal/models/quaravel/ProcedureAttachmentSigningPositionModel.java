/*
 * Holds the same kind of placement data as ProcedureAttachmentSigningPosition, but as a plain
 * mutable object that is not Parcelable. It has no ID of its own, adds AttachmentName and names
 * the rectangle rectArea. It can be built empty and filled through setters, or built with the
 * eight-argument constructor.
 */
package com.brarozo.sureportal.models.quaravel;

import android.graphics.Rect;

public class ProcedureAttachmentSigningPositionModel {
    public String AttachmentID;
    public String AttachmentName;
    public int PageNumber;
    public int CoordinateX;
    public int CoordinateY;
    public boolean HasSignature;
    public boolean HasStamp;
    public boolean HasInfo;
    public String SignerID;
    public String SignerName;
    public Rect rectArea;

    public String getAttachmentID() {
        return AttachmentID;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public Rect getRectArea() {
        return rectArea;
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

    public void setAttachmentID(String attachmentID) {
        AttachmentID = attachmentID;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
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

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setRectArea(Rect rectArea) {
        this.rectArea = rectArea;
    }

    public void setSignerID(String signerID) {
        SignerID = signerID;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    /**
     * All references start null, ints 0 and flags false until setters run.
     */
    public ProcedureAttachmentSigningPositionModel() {
    }

    /**
     * Sets everything except AttachmentName, SignerName and rectArea, which stay null until their
     * setters run. For example, ("a1", 2, 100, 200, true, false, false, "u1") gives page 2 at
     * (100, 200) with only HasSignature true.
     */
    public ProcedureAttachmentSigningPositionModel(String attachmentID, int pageNumber, int coordinateX, int coordinateY, boolean hasSignature, boolean hasStamp, boolean hasInfo, String signerID) {
        AttachmentID = attachmentID;
        PageNumber = pageNumber;
        CoordinateX = coordinateX;
        CoordinateY = coordinateY;
        HasSignature = hasSignature;
        HasStamp = hasStamp;
        HasInfo = hasInfo;
        SignerID = signerID;
    }
}
