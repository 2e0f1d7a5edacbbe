/*
 * Task with an ID, name, description, the users it is assigned to and a list of booking actions,
 * carried inside a BookingModel Parcel. writeToParcel and the Parcel constructor use the same
 * order: three strings, then the AssignedTo users, then the Actions.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CurrentTask implements Parcelable {
    public String ID;
    public String Name;
    public String Description;
    public ArrayList<User> AssignedTo;
    public ArrayList<BookingAction> Actions;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public ArrayList<User> getAssignedTo() {
        return AssignedTo;
    }

    public ArrayList<BookingAction> getActions() {
        return Actions;
    }

    /**
     * The only constructor reads from a Parcel, so in the code shown, instances are built only
     * when unparceling.
     */
    public CurrentTask(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Description = in.readString();
        // Returns null for a list written as null; each element is rebuilt by User.CREATOR.
        AssignedTo = in.createTypedArrayList(User.CREATOR);
        Actions = in.createTypedArrayList(BookingAction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Description);
        dest.writeTypedList(AssignedTo);
        dest.writeTypedList(Actions);
    }

    /**
     * BookingModel reaches this factory through readParcelable when it rebuilds the nested task.
     */
    public static final Creator<CurrentTask> CREATOR = new Creator<CurrentTask>() {
        @Override
        public CurrentTask createFromParcel(Parcel source) {
            return new CurrentTask(source);
        }

        @Override
        public CurrentTask[] newArray(int size) {
            return new CurrentTask[size];
        }
    };
}
