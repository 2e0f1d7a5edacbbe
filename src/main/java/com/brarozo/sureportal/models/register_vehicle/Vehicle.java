/*
 * Describes a vehicle (ID, name, TotalTime, description, active flag, brand, its VehicleType and
 * an assigned driver User) and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on order: strings and ints first, the active
 * flag as one byte, then the two nested Parcelables. The two-argument constructor fills only ID
 * and Name, leaving the rest null, zero or false.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.User;

public class Vehicle implements Parcelable {
    public String ID;
    public String Name;
    public int TotalTime;
    public String Description;
    public boolean IsActive;
    public String Brand;
    public VehicleType VehicleType;
    public User Driver;

    public Vehicle(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        TotalTime = in.readInt();
        Description = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        IsActive = in.readByte() != 0;
        Brand = in.readString();
        // Each nested object uses its own class loader so its CREATOR can be found; VehicleType
        // must be read before Driver because it was written first.
        VehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        Driver = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public Vehicle() {
    }

    /**
     * Leaves VehicleType and Driver null, so getVehicleType and getDriver return null on such an
     * instance.
     */
    public Vehicle(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getBrand() {
        return Brand;
    }

    public String getDescription() {
        return Description;
    }

    public User getDriver() {
        return Driver;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public VehicleType getVehicleType() {
        return VehicleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the exact order the Parcel constructor reads, with the driver last; a new field
     * must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeInt(TotalTime);
        dest.writeString(Description);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeString(Brand);
        dest.writeParcelable(VehicleType, flags);
        dest.writeParcelable(Driver, flags);
    }
}
