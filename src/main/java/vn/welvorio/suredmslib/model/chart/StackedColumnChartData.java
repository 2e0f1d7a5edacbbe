/*
 * Holds one stacked-column bar: an ID and a label with approve, wait and delete counts. It is
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR uses that constructor to rebuild
 * instances.
 */
package vn.welvorio.suredmslib.model.chart;

import android.os.Parcel;
import android.os.Parcelable;

public class StackedColumnChartData implements Parcelable {

    public String ID;
    public String Label;
    public int Approve;
    public int Wait;
    public int Delete;

    /**
     * Leaves the strings null and the counts at zero.
     */
    public StackedColumnChartData() {

    }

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
        // No file descriptors are written, so no special content flags are reported.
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

    /**
     * Reads in the exact write order ID, Label, Approve, Wait, Delete; reordering either side
     * would put values in the wrong fields.
     */
    public StackedColumnChartData(Parcel in) {
        ID = in.readString();
        Label = in.readString();
        Approve = in.readInt();
        Wait = in.readInt();
        Delete = in.readInt();
    }

    public static final Parcelable.Creator<StackedColumnChartData> CREATOR = new Parcelable.Creator<StackedColumnChartData>() {
        @Override
        public StackedColumnChartData createFromParcel(Parcel source) {
            return new StackedColumnChartData(source);
        }

        @Override
        public StackedColumnChartData[] newArray(int size) {
            return new StackedColumnChartData[size];
        }
    };
}
