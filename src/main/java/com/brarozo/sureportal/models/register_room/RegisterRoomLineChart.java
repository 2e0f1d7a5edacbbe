/*
 * Holds a named line chart: a list of LineChartData points and an integer total, all Parcelable so
 * the chart can be carried inside RegisterRoomChart.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomLineChart implements Parcelable {

  public String Name;
  public ArrayList<LineChartData> Data;
  /**
   * Stored as given; nothing here sums the points in Data to produce it.
   */
  public int Total;

  public RegisterRoomLineChart() {
  }

  public RegisterRoomLineChart(Parcel in) {
    Name = in.readString();
    // createTypedArrayList builds each element with LineChartData.CREATOR and returns null when
    // writeTypedList was given a null list, so Data can be null after a round trip.
    Data = in.createTypedArrayList(LineChartData.CREATOR);
    Total = in.readInt();
  }

  public static final Creator<RegisterRoomLineChart> CREATOR =
      new Creator<RegisterRoomLineChart>() {
        @Override
        public RegisterRoomLineChart createFromParcel(Parcel in) {
          return new RegisterRoomLineChart(in);
        }

        @Override
        public RegisterRoomLineChart[] newArray(int size) {
          return new RegisterRoomLineChart[size];
        }
      };

  public ArrayList<LineChartData> getData() {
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
    dest.writeString(Name);
    dest.writeTypedList(Data);
    dest.writeInt(Total);
  }
}
