/*
 * Holds one labelled column of counts (Approve, Wait and Delete) identified by an ID, and carries
 * it between Android components as a Parcelable. The parcel format is five values in fixed order,
 * two strings then three ints, written by writeToParcel and read back by the Parcel constructor in
 * the same sequence.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class StackedColumnChartData implements Parcelable {
    public String ID;
    public String Label;
    public int Approve;
    public int Wait;
    public int Delete;

    /**
     * Leaves strings null and all three counts at 0.
     */
    public StackedColumnChartData() {
    }

    /**
     * Reads ID, Label, Approve, Wait, Delete in the order writeToParcel wrote them; swapping any
     * two int reads would silently put counts in the wrong fields.
     */
    public StackedColumnChartData(Parcel in) {
        ID = in.readString();
        Label = in.readString();
        Approve = in.readInt();
        Wait = in.readInt();
        Delete = in.readInt();
    }

    public static final Creator<StackedColumnChartData> CREATOR = new Creator<StackedColumnChartData>() {
        @Override
        public StackedColumnChartData createFromParcel(Parcel in) {
            return new StackedColumnChartData(in);
        }

        @Override
        public StackedColumnChartData[] newArray(int size) {
            return new StackedColumnChartData[size];
        }
    };

    public int getApprove() {
        return Approve;
    }

    public int getDelete() {
        return Delete;
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public int getWait() {
        return Wait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Label);
        dest.writeInt(Approve);
        dest.writeInt(Wait);
        dest.writeInt(Delete);
    }
}
