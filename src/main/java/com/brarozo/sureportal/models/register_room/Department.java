/*
 * Department ID and name pair that can be parceled, as BookingModel does, and listed in
 * DepartmentResponse.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Department implements Parcelable {
  public String ID;
  public String Name;

  public Department(String ID, String name) {
    this.ID = ID;
    this.Name = name;
  }

  public String getID() {
    return ID;
  }

  public String getName() {
    return Name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes ID then Name; Department(Parcel) reads them back in that order, so both sides must
    // change together.
    dest.writeString(this.ID);
    dest.writeString(this.Name);
  }

  public Department(Parcel in) {
    this.ID = in.readString();
    this.Name = in.readString();

  }

  /**
   * Factory Android uses to rebuild Department objects, including the one nested in BookingModel.
   */
  public static final Creator<Department> CREATOR = new Creator<Department>() {
    @Override
    public Department createFromParcel(Parcel source) {
      return new Department(source);
    }

    @Override
    public Department[] newArray(int size) {
      return new Department[size];
    }
  };

}
