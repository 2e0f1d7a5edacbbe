/*
 * Represents one history entry of a booking: an identifier, a name, the action taken, the user
 * involved, an occurrence time string and a comment. It is Parcelable so that VehicleBookingModel
 * can carry a list of these entries through VehicleBookingHistory.CREATOR. writeToParcel and the
 * Parcel constructor must keep the same six-field order.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.User;

public class VehicleBookingHistory implements Parcelable {

    public static final Creator<VehicleBookingHistory> CREATOR = new Creator<VehicleBookingHistory>() {
        @Override
        public VehicleBookingHistory createFromParcel(Parcel in) {
            return new VehicleBookingHistory(in);
        }

        @Override
        public VehicleBookingHistory[] newArray(int size) {
            return new VehicleBookingHistory[size];
        }
    };

    /**
     * Leaves every field null; the public fields can be assigned afterwards.
     */
    public VehicleBookingHistory() {}

    /**
     * Reads in the order writeToParcel writes. Action and User are nested Parcelables resolved
     * with their own class loaders, and either can come back null.
     */
    public VehicleBookingHistory(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Action = in.readParcelable(VehicleAction.class.getClassLoader());
        User = in.readParcelable(User.class.getClassLoader());
        Occurred = in.readString();
        Comment = in.readString();
    }

    public VehicleAction getAction() {
        return Action;
    }

    public String getComment() {
        return Comment;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getOccurred() {
        return Occurred;
    }

    public User getUser() {
        return User;
    }

    public String ID;
    public String Name;
    public VehicleAction Action;
    public User User;
    public String Occurred;
    public String Comment;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeParcelable(Action, flags);
        dest.writeParcelable(User, flags);
        dest.writeString(Occurred);
        dest.writeString(Comment);
    }

}
