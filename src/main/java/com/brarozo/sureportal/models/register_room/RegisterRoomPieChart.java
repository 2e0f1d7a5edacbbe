/*
 * Holds a named pie chart: a list of PieChartData slices and an integer total, parcelled so the
 * chart can be carried inside RegisterRoomChart.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterRoomPieChart implements Parcelable {

  public String Name;
  public ArrayList<PieChartData> Data;
  public int Total;

  public RegisterRoomPieChart() {
  }

  public RegisterRoomPieChart(Parcel in) {
    Name = in.readString();
    // Rebuilds each slice with PieChartData.CREATOR; writeTypedList stores no class names, so
    // every element is read back as a plain PieChartData.
    Data = in.createTypedArrayList(PieChartData.CREATOR);
    Total = in.readInt();
  }

  public static final Creator<RegisterRoomPieChart> CREATOR = new Creator<RegisterRoomPieChart>() {
    @Override
    public RegisterRoomPieChart createFromParcel(Parcel in) {
      return new RegisterRoomPieChart(in);
    }

    @Override
    public RegisterRoomPieChart[] newArray(int size) {
      return new RegisterRoomPieChart[size];
    }
  };

  public ArrayList<PieChartData> getData() {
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
    // Writes Name, then the list, then Total, the order the constructor reads them, so a new field
    // must go in the same place on both sides.
    dest.writeString(Name);
    dest.writeTypedList(Data);
    dest.writeInt(Total);
  }
}
