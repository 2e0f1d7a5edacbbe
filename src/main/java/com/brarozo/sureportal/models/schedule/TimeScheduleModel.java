package com.brarozo.sureportal.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The start time of a created, updated or deleted schedule, handed back to the schedule list in
 * the "TIME_SCHEDULE" extra. Month counts from 0, as Calendar's.
 */
public class TimeScheduleModel implements Parcelable {
    public int minute;
    public int hour;
    public int date;
    public int month;
    public int year;

    public TimeScheduleModel(int minute, int hour, int date, int month, int year) {
        this.minute = minute;
        this.hour = hour;
        this.date = date;
        this.month = month;
        this.year = year;
    }

    public int getMinute() {
        return minute;
    }

    public int getHour() {
        return hour;
    }

    public int getDate() {
        return date;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    protected TimeScheduleModel(Parcel in) {
        minute = in.readInt();
        hour = in.readInt();
        date = in.readInt();
        month = in.readInt();
        year = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minute);
        dest.writeInt(hour);
        dest.writeInt(date);
        dest.writeInt(month);
        dest.writeInt(year);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeScheduleModel> CREATOR = new Creator<TimeScheduleModel>() {
        @Override
        public TimeScheduleModel createFromParcel(Parcel in) {
            return new TimeScheduleModel(in);
        }

        @Override
        public TimeScheduleModel[] newArray(int size) {
            return new TimeScheduleModel[size];
        }
    };
}
