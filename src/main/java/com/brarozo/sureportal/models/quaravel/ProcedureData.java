/*
 * Wraps a single Procedures object so it can be parceled as a whole. writeToParcel writes it with
 * writeParcelable, which records its class name. The Parcel constructor reads it back with
 * readParcelable using the Procedures class loader.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcedureData implements Parcelable {

    public Procedures Procedures;

    public ProcedureData(Parcel in) {
        // A null Procedures written by writeParcelable reads back as null here.
        Procedures = in.readParcelable(com.brarozo.sureportal.models.quaravel.Procedures.class.getClassLoader());
    }

    public static final Creator<ProcedureData> CREATOR = new Creator<ProcedureData>() {
        @Override
        public ProcedureData createFromParcel(Parcel in) {
            return new ProcedureData(in);
        }

        @Override
        public ProcedureData[] newArray(int size) {
            return new ProcedureData[size];
        }
    };

    public Procedures getProcedures() {
        return Procedures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Procedures, flags);
    }
}
