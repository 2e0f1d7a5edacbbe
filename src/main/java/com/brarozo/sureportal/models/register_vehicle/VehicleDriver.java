/*
 * Describes a driver: an ID, a unique ID, a title, the linked User and a list of vehicle types,
 * made Parcelable so drivers can be passed between components. writeToParcel and the Parcel
 * constructor handle the five fields in the same order. The user is flattened through its own
 * Parcelable code and the type list through VehicleType.CREATOR.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleDriver implements Parcelable {
    public String ID;
    public String UniqueId;
    public String Title;
    public User User = null;
    public ArrayList<VehicleType> VehicleTypes = null;

    /**
     * Leaves every field null, including User and VehicleTypes.
     */
    public VehicleDriver() {}

    /**
     * A null VehicleTypes list written by writeToParcel comes back as null, not as an empty list.
     * A null User likewise stays null.
     */
    public VehicleDriver(Parcel in) {
        ID = in.readString();
        UniqueId = in.readString();
        Title = in.readString();
        User = in.readParcelable(User.class.getClassLoader());
        VehicleTypes = in.createTypedArrayList(VehicleType.CREATOR);
    }

    public static final Creator<VehicleDriver> CREATOR = new Creator<VehicleDriver>() {
        @Override
        public VehicleDriver createFromParcel(Parcel in) {
            return new VehicleDriver(in);
        }

        @Override
        public VehicleDriver[] newArray(int size) {
            return new VehicleDriver[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public com.brarozo.sureportal.models.register_room.User getUser() {
        return User;
    }

    public ArrayList<VehicleType> getVehicleTypes() {
        return VehicleTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reads in the Parcel constructor, or later fields are misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(UniqueId);
        dest.writeString(Title);
        dest.writeParcelable(User, flags);
        dest.writeTypedList(VehicleTypes);
    }
}
