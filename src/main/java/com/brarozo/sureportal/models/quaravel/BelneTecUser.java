/*
 * A Parcelable pair of a signature id and a digital-signing flag. The flag has a getter and a
 * setter, while the id has only a getter.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class BelneTecUser implements Parcelable {
    public String SignatureID;
    public boolean SignWithDigitalSignature;

    public String getSignatureID() {
        return SignatureID;
    }

    public boolean isSignWithDigitalSignature() {
        return SignWithDigitalSignature;
    }

    public void setSignWithDigitalSignature(boolean signWithDigitalSignature) {
        SignWithDigitalSignature = signWithDigitalSignature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SignatureID);
        // The flag travels as a single byte, 1 for true and 0 for false. It is read back with any
        // nonzero byte meaning true.
        dest.writeByte((byte) (SignWithDigitalSignature ? 1 : 0));
    }

    public static final Parcelable.Creator<BelneTecUser> CREATOR = new Parcelable.Creator<BelneTecUser>() {
        @Override
        public BelneTecUser createFromParcel(Parcel source) {
            return new BelneTecUser(source);
        }

        @Override
        public BelneTecUser[] newArray(int size) {
            return new BelneTecUser[size];
        }
    };

    /**
     * This is the only declared constructor, so Java supplies no no-argument one. It reads the
     * string before the byte, matching writeToParcel.
     */
    public BelneTecUser(Parcel in) {

        SignatureID = in.readString();
        SignWithDigitalSignature = in.readByte() != 0;
    }
}
