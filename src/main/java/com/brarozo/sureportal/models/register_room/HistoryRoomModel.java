/*
 * History entry with an ID, name, Occurred string, comment, the acting user and the booking
 * action. It is parceled inside BookingModel's Histories list and is also marked Serializable.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HistoryRoomModel implements Parcelable, Serializable {

	public String ID;
	public String Name;
	public String Occurred;
	public String Comment;
	public User User;
	public BookingAction Action;


    /**
     * Reads in the order writeToParcel writes: four strings, then User, then BookingAction, each
     * located through its own class loader.
     */
    public HistoryRoomModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Occurred = in.readString();
        Comment = in.readString();
        // readParcelable returns null if a null User was written, so getUser can return null.
        User = in.readParcelable(User.class.getClassLoader());
        Action = in.readParcelable(BookingAction.class.getClassLoader());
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

	public String getComment() {
		return Comment;
	}

	public User getUser() {
		return User;
	}

	public BookingAction getAction() {
		return Action;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keeps the same order as HistoryRoomModel(Parcel); moving a line here without moving its
        // read would shift every later field.
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeString(Occurred);
        dest.writeString(Comment);
        dest.writeParcelable(User, flags);
        dest.writeParcelable(Action, flags);
    }

    /**
     * BookingModel hands this CREATOR to createTypedArrayList when it rebuilds Histories.
     */
    public static final Creator<HistoryRoomModel> CREATOR = new Creator<HistoryRoomModel>() {
        @Override
        public HistoryRoomModel createFromParcel(Parcel source) {
            return new HistoryRoomModel(source);
        }

        @Override
        public HistoryRoomModel[] newArray(int size) {
            return new HistoryRoomModel[size];
        }
    };
}
