/*
 * Holds a category's ID and name and is Parcelable so it can be nested inside VehicleBookingModel.
 * The Parcel constructor reads the two strings in the order writeToParcel writes them.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleCategory implements Parcelable {
    public String ID;
    public String Name;

    public VehicleCategory() {}

    public VehicleCategory(Parcel in) {
        ID = in.readString();
        Name = in.readString();
    }

    public static final Creator<VehicleCategory> CREATOR = new Creator<VehicleCategory>() {
        @Override
        public VehicleCategory createFromParcel(Parcel in) {
            return new VehicleCategory(in);
        }

        @Override
        public VehicleCategory[] newArray(int size) {
            return new VehicleCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ID must stay first and Name second to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
    }
}
