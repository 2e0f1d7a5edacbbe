package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id and title of a chosen product type, product or provider of a stationery line, parceled as
 * two strings in that order.
 */
public class StationeryTypeModel implements Parcelable {
    public String id;
    public String title;

    public StationeryTypeModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    protected StationeryTypeModel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StationeryTypeModel> CREATOR = new Creator<StationeryTypeModel>() {
        @Override
        public StationeryTypeModel createFromParcel(Parcel in) {
            return new StationeryTypeModel(in);
        }

        @Override
        public StationeryTypeModel[] newArray(int size) {
            return new StationeryTypeModel[size];
        }
    };
}
