/*
 * Holds seven string fields and makes them Parcelable. writeToParcel writes each field as a
 * string, the Parcel constructor reads them back, and CREATOR lets Android rebuild single objects
 * or arrays.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTask implements Parcelable {
    public String Title;
    public String Summary;
    public String Status;
    public String Time;
    public String WebUrl;
    public String MobileObjectID;
    public String ExtensionData;

    /**
     * Leaves every field null; the fields are public, so they can be assigned directly afterwards.
     */
    public MyTask() {
    }

    public String getExtensionData() {
        return ExtensionData;
    }

    public String getMobileObjectID() {
        return MobileObjectID;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order, Title through ExtensionData, and the Parcel constructor
        // must read them in exactly this order, since a parcel holds values by position and not by
        // name. A new field has to be added at the same spot in both places.
        dest.writeString(Title);
        dest.writeString(Summary);
        dest.writeString(Status);
        dest.writeString(Time);
        dest.writeString(WebUrl);
        dest.writeString(MobileObjectID);
        dest.writeString(ExtensionData);
    }

    public MyTask(Parcel in) {
        Title = in.readString();
        Summary = in.readString();
        Status = in.readString();
        Time = in.readString();
        WebUrl = in.readString();
        MobileObjectID = in.readString();
        ExtensionData = in.readString();
    }

    public static final Creator<MyTask> CREATOR = new Creator<MyTask>() {
        @Override
        public MyTask createFromParcel(Parcel in) {
            return new MyTask(in);
        }

        @Override
        public MyTask[] newArray(int size) {
            return new MyTask[size];
        }
    };
}
