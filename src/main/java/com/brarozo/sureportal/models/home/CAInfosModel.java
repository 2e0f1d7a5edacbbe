/*
 * Stores seven string fields with no checks and lets Android carry them in a Parcel. Both
 * constructors fill every field. The Parcel constructor must read the seven strings in the same
 * order that writeToParcel writes them.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CAInfosModel implements Parcelable {
    public String Name;
    public String SignName;
    public String SignDate;
    public String Country;
    public String Organization;
    public String Unit;
    public String Comment;

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel. It must stay public,
     * static and named CREATOR.
     */
    public static final Creator<CAInfosModel> CREATOR = new Creator<CAInfosModel>() {
        @Override
        public CAInfosModel createFromParcel(Parcel in) {
            return new CAInfosModel(in);
        }

        @Override
        public CAInfosModel[] newArray(int size) {
            return new CAInfosModel[size];
        }
    };

    /**
     * Stores the arguments as given. Nulls are kept and are later written and read back as null
     * strings.
     */
    public CAInfosModel(String name, String signName, String signDate, String country, String organization, String unit, String comment) {
        Name = name;
        SignName = signName;
        SignDate = signDate;
        Country = country;
        Organization = organization;
        Unit = unit;
        Comment = comment;
    }

    /**
     * Reads the seven strings in writeToParcel's order. If either side changes its order, values
     * get mixed up, for example Country landing in Organization.
     */
    public CAInfosModel(Parcel in) {
        Name = in.readString();
        SignName = in.readString();
        SignDate = in.readString();
        Country = in.readString();
        Organization = in.readString();
        Unit = in.readString();
        Comment = in.readString();
    }

    public String getName() {
        return Name;
    }

    public String getSignName() {
        return SignName;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getCountry() {
        return Country;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getUnit() {
        return Unit;
    }

    public String getComment() {
        return Comment;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSignName(String signName) {
        SignName = signName;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    @Override
    public int describeContents() {
        // Zero: the written data holds no file descriptors.
        return 0;
    }

    /**
     * writeString accepts null, so any field may be null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Name);
        parcel.writeString(SignName);
        parcel.writeString(SignDate);
        parcel.writeString(Country);
        parcel.writeString(Organization);
        parcel.writeString(Unit);
        parcel.writeString(Comment);
    }
}
