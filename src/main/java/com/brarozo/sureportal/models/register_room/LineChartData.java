/*
 * Carries one point of a line chart, made of an ID, a label and an integer value, and lets Android
 * write it into a Parcel and rebuild it from one, so it can travel in Intents or Bundles.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class LineChartData implements Parcelable {

  public int Data;
  public String ID;
  public String Label;

  /**
   * Reads ID, then Label, then Data; this order must stay in step with writeToParcel, or the
   * fields come back shifted.
   */
  public LineChartData(Parcel in) {
    this.ID = in.readString();
    this.Label = in.readString();
    this.Data = in.readInt();
  }

  public static final Creator<LineChartData> CREATOR = new Creator<LineChartData>() {
    @Override
    public LineChartData createFromParcel(Parcel in) {
      return new LineChartData(in);
    }

    @Override
    public LineChartData[] newArray(int size) {
      return new LineChartData[size];
    }
  };

  public int getData() {
    return Data;
  }

  public String getID() {
    return ID;
  }

  public String getLabel() {
    return Label;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.ID);
    dest.writeString(this.Label);
    dest.writeInt(this.Data);
  }
}
