/*
 * Holds one signature record, with identifiers, certificate values and image strings, and lets
 * Android pass it between components as a Parcelable. The Parcel constructor and writeToParcel
 * must keep the same field order, because a Parcel is read back strictly in the order it was
 * written. CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.brarozo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

public class SignatureModel implements Parcelable {

    public String ID;
    public String UserName;
    public String CertFile;
    public String CertFileName;
    public String PassCert;
    public String Checksum;
    public boolean IsDeleted;
    public String Name;
    public String SingatureImage;
    public String StampImage;

    /**
     * This is the only constructor, so Java provides no no-arg constructor and every instance
     * starts from parcel data.
     */
    public SignatureModel(Parcel in) {
        ID = in.readString();
        UserName = in.readString();
        CertFile = in.readString();
        CertFileName = in.readString();
        PassCert = in.readString();
        Checksum = in.readString();
        // IsDeleted travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        IsDeleted = in.readByte() != 0;
        Name = in.readString();
        SingatureImage = in.readString();
        StampImage = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<SignatureModel> CREATOR = new Creator<SignatureModel>() {
        @Override
        public SignatureModel createFromParcel(Parcel in) {
            return new SignatureModel(in);
        }

        @Override
        public SignatureModel[] newArray(int size) {
            return new SignatureModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCertFile() {
        return CertFile;
    }

    public void setCertFile(String CertFile) {
        this.CertFile = CertFile;
    }

    public String getCertFileName() {
        return CertFileName;
    }

    public void setCertFileName(String CertFileName) {
        this.CertFileName = CertFileName;
    }

    public String getPassCert() {
        return PassCert;
    }

    public void setPassCert(String PassCert) {
        this.PassCert = PassCert;
    }

    public String getChecksum() {
        return Checksum;
    }

    public void setChecksum(String Checksum) {
        this.Checksum = Checksum;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSingatureImage() {
        return SingatureImage;
    }

    public void setSingatureImage(String SingatureImage) {
        this.SingatureImage = SingatureImage;
    }

    public String getStampImage() {
        return StampImage;
    }

    public void setStampImage(String StampImage) {
        this.StampImage = StampImage;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Writes ten values. A new field must be written here and read at the same position in the
     * constructor; otherwise every later field shifts and reads the wrong data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ID);
        parcel.writeString(UserName);
        parcel.writeString(CertFile);
        parcel.writeString(CertFileName);
        parcel.writeString(PassCert);
        parcel.writeString(Checksum);
        parcel.writeByte((byte) (IsDeleted ? 1 : 0));
        parcel.writeString(Name);
        parcel.writeString(SingatureImage);
        parcel.writeString(StampImage);
    }
}
