/*
 * Wraps a list of NotificationModel items with a message and an integer status, and makes the
 * object Parcelable so Android can pass it between components. Only the list travels through a
 * parcel: writeToParcel writes Data as a typed list, and the Parcel constructor rebuilds it with
 * NotificationModel.CREATOR. The two methods must stay in step.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListNotificationRespone implements Parcelable {
    public List<NotificationModel> Data;
    /**
     * Typed as Object, so callers must check or cast it before treating it as text or any other
     * type.
     */
    public Object Message;
    public int Status;

    public List<NotificationModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<NotificationModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public ListNotificationRespone() {

    }

    public ListNotificationRespone(Parcel in) {
        Data = in.createTypedArrayList(NotificationModel.CREATOR);
    }


    public static final Creator<ListNotificationRespone> CREATOR = new Creator<ListNotificationRespone>() {
        @Override
        public ListNotificationRespone createFromParcel(Parcel in) {
            return new ListNotificationRespone(in);
        }

        @Override
        public ListNotificationRespone[] newArray(int size) {
            return new ListNotificationRespone[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Data);
    }
}
