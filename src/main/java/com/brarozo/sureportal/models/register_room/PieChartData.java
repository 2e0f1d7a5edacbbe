/*
 * Holds one slice of a pie chart: a label, two Double totals, an integer meeting count and an
 * optional ID, and writes them to and from a Parcel.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class PieChartData implements Parcelable {

  public String ID;
  public String Label;
  public Double TimeTotal;
  public Double MeetingTimeTotal;
  public int MeetingTotal;

  /**
   * Leaves ID null; writeString and readString carry that null through a parcel round trip.
   */
  public PieChartData(String label, Double timeTotal, Double meetingTimeTotal, int meetingTotal) {
    Label = label;
    TimeTotal = timeTotal;
    MeetingTimeTotal = meetingTimeTotal;
    MeetingTotal = meetingTotal;
  }

  public PieChartData(Parcel in) {
    ID = in.readString();
    Label = in.readString();
    // Uses readValue instead of readDouble because writeValue records a null marker, so a null
    // total comes back as null rather than failing; for example, a slice built with
    // MeetingTimeTotal null is restored with null.
    TimeTotal = (Double) in.readValue(Double.class.getClassLoader());
    MeetingTimeTotal = (Double) in.readValue(Double.class.getClassLoader());
    MeetingTotal = in.readInt();
  }

  /**
   * Leaves every field at its default: null strings and Doubles, and MeetingTotal 0.
   */
  public PieChartData() {
  }

  public static final Creator<PieChartData> CREATOR = new Creator<PieChartData>() {
    @Override
    public PieChartData createFromParcel(Parcel in) {
      return new PieChartData(in);
    }

    @Override
    public PieChartData[] newArray(int size) {
      return new PieChartData[size];
    }
  };

  public String getID() {
    return ID;
  }

  public String getLabel() {
    return Label;
  }

  public Double getMeetingTimeTotal() {
    return MeetingTimeTotal;
  }

  public int getMeetingTotal() {
    return MeetingTotal;
  }

  public Double getTimeTotal() {
    return TimeTotal;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(ID);
    dest.writeString(this.Label);
    dest.writeValue(this.TimeTotal);
    dest.writeValue(this.MeetingTimeTotal);
    dest.writeInt(this.MeetingTotal);
  }
}
