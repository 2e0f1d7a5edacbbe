/*
 * Holds an action's code, name and colour, all strings, and carries it between Android components
 * as a Parcelable. The Parcel constructor reads Code, Name, Color in the same order writeToParcel
 * writes them, so a new field must go at the same position in both. The no-argument constructor
 * leaves all three null.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleAction implements Parcelable {
    public String Code;
    public String Name;
    public String Color;

    public VehicleAction(Parcel in) {
        Code = in.readString();
        Name = in.readString();
        Color = in.readString();
    }

    /**
     * Lets Android rebuild VehicleAction objects, and arrays of them, from a parcel.
     */
    public static final Creator<VehicleAction> CREATOR = new Creator<VehicleAction>() {
        @Override
        public VehicleAction createFromParcel(Parcel in) {
            return new VehicleAction(in);
        }

        @Override
        public VehicleAction[] newArray(int size) {
            return new VehicleAction[size];
        }
    };

    public VehicleAction() {
    }

    public String getCode() {
        return Code;
    }

    public String getColor() {
        return Color;
    }

    public String getName() {
        return Name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
        dest.writeString(Color);
    }
}
