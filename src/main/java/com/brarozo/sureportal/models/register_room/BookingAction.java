/*
 * Booking action with a code, display name and color, which can travel in a Parcel and can also be
 * Java-serialized.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BookingAction implements Parcelable, Serializable {
    public String Code;
    public String Name;
    public String Color;

    /**
     * The only constructor reads from a Parcel, in the same Code, Name, Color order that
     * writeToParcel uses; reordering either side would swap field values on the way back.
     */
    public BookingAction(Parcel in) {
        Code = in.readString();
        Name = in.readString();
        Color = in.readString();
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

    /**
     * Factory Android calls to rebuild actions, for example when CurrentTask or HistoryRoomModel
     * reads them back from a Parcel.
     */
    public static final Creator<BookingAction> CREATOR = new Creator<BookingAction>() {
        @Override
        public BookingAction createFromParcel(Parcel source) {
            return new BookingAction(source);
        }

        @Override
        public BookingAction[] newArray(int size) {
            return new BookingAction[size];
        }
    };
}
