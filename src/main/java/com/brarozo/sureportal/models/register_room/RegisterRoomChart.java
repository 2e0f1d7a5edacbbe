/*
 * Bundles a line chart, a stacked column chart and a pie chart into one Parcelable, writing each
 * nested chart with writeParcelable and reading each back in the same order.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterRoomChart implements Parcelable {

  public RegisterRoomLineChart LineChart;
  public RegisterRoomStackedColumnChart StackedColumnChart;
  public RegisterRoomPieChart PieChart;

  public RegisterRoomChart() {
  }

  /**
   * Each class loader lets readParcelable find the nested class by the name writeParcelable
   * stored; a chart written as null comes back as null.
   */
  public RegisterRoomChart(Parcel in) {
    LineChart = in.readParcelable(RegisterRoomLineChart.class.getClassLoader());
    StackedColumnChart =
        in.readParcelable(RegisterRoomStackedColumnChart.class.getClassLoader());
    PieChart = in.readParcelable(RegisterRoomPieChart.class.getClassLoader());
  }

  public static final Creator<RegisterRoomChart> CREATOR = new Creator<RegisterRoomChart>() {
    @Override
    public RegisterRoomChart createFromParcel(Parcel in) {
      return new RegisterRoomChart(in);
    }

    @Override
    public RegisterRoomChart[] newArray(int size) {
      return new RegisterRoomChart[size];
    }
  };

  public RegisterRoomLineChart getLineChart() {
    return LineChart;
  }

  public RegisterRoomPieChart getPieChart() {
    return PieChart;
  }

  public RegisterRoomStackedColumnChart getStackedColumnChart() {
    return StackedColumnChart;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here (line, then stacked column, then pie) must match the order of the
    // constructor's reads.
    dest.writeParcelable(LineChart, flags);
    dest.writeParcelable(StackedColumnChart, flags);
    dest.writeParcelable(PieChart, flags);
  }
}
