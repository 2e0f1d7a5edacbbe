/*
 * Parcelable pair of an int LookupId and a String LookupValue. Other models use it for their
 * looked-up references. writeToParcel writes the int first and then the string, and the Parcel
 * constructor reads them in the same order. Both sides must be changed together, or the data is
 * misread.
 */
package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class OrgChartStationeryModel implements Parcelable {
    public int LookupId;
    public String LookupValue;

    /**
     * This is the only constructor, so instances come from CREATOR or from a Parcel positioned at
     * this object.
     */
    public OrgChartStationeryModel(Parcel in) {
        LookupId = in.readInt();
        LookupValue = in.readString();
    }

    public static final Creator<OrgChartStationeryModel> CREATOR = new Creator<OrgChartStationeryModel>() {
        @Override
        public OrgChartStationeryModel createFromParcel(Parcel in) {
            return new OrgChartStationeryModel(in);
        }

        @Override
        public OrgChartStationeryModel[] newArray(int size) {
            return new OrgChartStationeryModel[size];
        }
    };

    public int getLookupId() {
        return LookupId;
    }

    public String getLookupValue() {
        return LookupValue;
    }

    public void setLookupId(int lookupId) {
        LookupId = lookupId;
    }

    public void setLookupValue(String lookupValue) {
        LookupValue = lookupValue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(LookupId);
        dest.writeString(LookupValue);
    }
}
