/*
 * Holds one spot where a signer's mark goes on a document: the signer, the page, the X/Y position,
 * and flags for whether a signature, stamp or information block is placed there. The public fields
 * and the getter/setter pairs expose the same state. It implements Parcelable, so instances can be
 * passed between Android components. writeToParcel and the Parcel constructor handle the same
 * eight fields in the same order, and CREATOR passes the Parcel to that constructor.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

public class SignAreasModel implements Parcelable {
    public String SignerId;
    public String SignerName;
    public int Page;
    public boolean HasSignature;
    public boolean HasStamp;
    public boolean HasInformation;
    public int CoordinateY;
    public int CoordinateX;

    /**
     * SignerName is not a parameter, so it stays null until setSignerName is called. The arguments
     * arrive as X then Y, although the fields declare Y before X.
     */
    public SignAreasModel(String signerId, int page, boolean hasSignature, boolean hasStamp, boolean hasInformation, int coordinateX, int coordinateY) {
        SignerId = signerId;
        Page = page;
        HasSignature = hasSignature;
        HasStamp = hasStamp;
        HasInformation = hasInformation;
        CoordinateX = coordinateX;
        CoordinateY = coordinateY;
    }
    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public int getPage() {
        return Page;
    }

    public String getSignerId() {
        return SignerId;
    }

    public String getSignerName() {
        return SignerName;
    }

    public boolean isHasInformation() {
        return HasInformation;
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

    public void setHasInformation(boolean hasInformation) {
        HasInformation = hasInformation;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSignerId(String signerId) {
        SignerId = signerId;
    }

    public void setSignerName(String signerName) {
        SignerName = signerName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is what this bitmask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SignerId);
        dest.writeString(this.SignerName);
        dest.writeInt(this.Page);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reading constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (this.HasSignature ? 1 : 0));
        dest.writeByte((byte) (this.HasStamp ? 1 : 0));
        dest.writeByte((byte) (this.HasInformation ? 1 : 0));
        dest.writeInt(this.CoordinateX);
        dest.writeInt(this.CoordinateY);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing the order on one
     * side only shifts every later value, so for example Page would be read from bytes written for
     * a string.
     */
    public SignAreasModel(Parcel in) {
        this.SignerId = in.readString();
        this.SignerName = in.readString();
        this.Page = in.readInt();
        this.HasSignature = in.readByte() != 0;
        this.HasStamp = in.readByte() != 0;
        this.HasInformation = in.readByte() != 0;
        this.CoordinateX = in.readInt();
        this.CoordinateY = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<SignAreasModel> CREATOR = new Creator<SignAreasModel>() {
        @Override
        public SignAreasModel createFromParcel(Parcel source) {
            return new SignAreasModel(source);
        }

        @Override
        public SignAreasModel[] newArray(int size) {
            return new SignAreasModel[size];
        }
    };
}
