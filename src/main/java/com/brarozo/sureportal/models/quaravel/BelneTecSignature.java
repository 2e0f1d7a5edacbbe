/*
 * A Parcelable record of eight strings: ids, a name, a certificate name, and file names and types
 * for a signature image and a stamp image. writeToParcel and the Parcel constructor move every
 * field in one fixed order, and CREATOR is how Android rebuilds instances from a Parcel. There are
 * getters but no setters, so values come from the public fields or from unparcelling.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class BelneTecSignature implements Parcelable {
    public String ID;
    public String Name;
    public String UserID;
    public String SignatureImageFileName;
    public String SignatureImageFileType;
    public String StampImageFileName;
    public String StampImageFileType;
    public String CertificateName;

    public String getCertificateName() {
        return CertificateName;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getSignatureImageFileName() {
        return SignatureImageFileName;
    }

    public String getSignatureImageFileType() {
        return SignatureImageFileType;
    }

    public String getStampImageFileName() {
        return StampImageFileName;
    }

    public String getStampImageFileType() {
        return StampImageFileType;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Android looks up this static field by name to unparcel the type. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<BelneTecSignature> CREATOR = new Parcelable.Creator<BelneTecSignature>() {
        @Override
        public BelneTecSignature createFromParcel(Parcel source) {
            return new BelneTecSignature(source);
        }

        @Override
        public BelneTecSignature[] newArray(int size) {
            return new BelneTecSignature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly. Swapping
        // two lines would silently swap field values.
        dest.writeString(ID);
        dest.writeString(UserID);
        dest.writeString(Name);
        dest.writeString(CertificateName);
        dest.writeString(SignatureImageFileName);
        dest.writeString(SignatureImageFileType);
        dest.writeString(StampImageFileName);
        dest.writeString(StampImageFileType);
    }

    public BelneTecSignature(Parcel in) {
        this.ID = in.readString();
        this.UserID = in.readString();
        this.Name = in.readString();
        this.CertificateName = in.readString();
        this.SignatureImageFileName = in.readString();
        this.SignatureImageFileType = in.readString();
        this.StampImageFileName = in.readString();
        this.StampImageFileType = in.readString();
    }
}
