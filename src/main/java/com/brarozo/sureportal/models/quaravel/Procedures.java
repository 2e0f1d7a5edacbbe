/*
 * Holds a list of Procedure items with a text field, AdditionalInformation, and makes the pair
 * Parcelable. Both directions parcel the string first and then the typed list through
 * Procedure.CREATOR.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Procedures implements Parcelable {

    public String AdditionalInformation;
    public ArrayList<Procedure> Items;

    /**
     * Reads AdditionalInformation before Items, matching the write order.
     */
    public Procedures(Parcel in) {
        AdditionalInformation = in.readString();
        // A null Items list was written as a count of -1 and comes back as null rather than as an
        // empty list.
        Items = in.createTypedArrayList(Procedure.CREATOR);
    }

    public static final Creator<Procedures> CREATOR = new Creator<Procedures>() {
        @Override
        public Procedures createFromParcel(Parcel in) {
            return new Procedures(in);
        }

        @Override
        public Procedures[] newArray(int size) {
            return new Procedures[size];
        }
    };

    public String getAdditionalInformation() {
        return AdditionalInformation;
    }

    public ArrayList<Procedure> getItems() {
        return Items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(AdditionalInformation);
        // Relies on each Procedure's own writeToParcel to flatten its contents.
        dest.writeTypedList(Items);
    }
}
