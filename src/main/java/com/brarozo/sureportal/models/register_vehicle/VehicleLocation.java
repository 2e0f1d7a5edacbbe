/*
 * Holds a location's ID and name and is Parcelable so it can travel inside
 * VehicleActionBookingRequest and VehicleBookingModel. The Parcel constructor reads ID then Name,
 * matching the order in writeToParcel.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleLocation implements Parcelable {
    public String ID;
    public String Name;

    /**
     * Stores both values as given, without checks.
     */
    public VehicleLocation(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * Leaves ID and Name null.
     */
    public VehicleLocation() {}

    public VehicleLocation(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<VehicleLocation> CREATOR = new Creator<VehicleLocation>() {
        @Override
        public VehicleLocation createFromParcel(Parcel in) {
            return new VehicleLocation(in);
        }

        @Override
        public VehicleLocation[] newArray(int size) {
            return new VehicleLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing Name before ID here would swap the two values on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }
}
