/*
 * Holds a named stacked column chart: a list of StackedColumnChartData entries and an integer
 * total, made Parcelable so the chart can be carried inside RegisterRoomChart.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomStackedColumnChart implements Parcelable {

  public String Name;
  public ArrayList<StackedColumnChartData> Data;
  /**
   * Kept as its own value and never derived from Data here.
   */
  public int Total;

  public RegisterRoomStackedColumnChart() {
  }

  public RegisterRoomStackedColumnChart(Parcel in) {
    Name = in.readString();
    // Builds each element with StackedColumnChartData.CREATOR; an empty list comes back empty,
    // while a list written as null comes back null.
    Data = in.createTypedArrayList(StackedColumnChartData.CREATOR);
    Total = in.readInt();
  }

  public static final Creator<RegisterRoomStackedColumnChart> CREATOR =
      new Creator<RegisterRoomStackedColumnChart>() {
        @Override
        public RegisterRoomStackedColumnChart createFromParcel(Parcel in) {
          return new RegisterRoomStackedColumnChart(in);
        }

        @Override
        public RegisterRoomStackedColumnChart[] newArray(int size) {
          return new RegisterRoomStackedColumnChart[size];
        }
      };

  public ArrayList<StackedColumnChartData> getData() {
    return Data;
  }

  public String getName() {
    return Name;
  }

  public int getTotal() {
    return Total;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order mirrors the read order in the Parcel constructor.
    dest.writeString(Name);
    dest.writeTypedList(Data);
    dest.writeInt(Total);
  }
}
