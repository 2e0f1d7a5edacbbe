/*
 * Assistance option with an ID, a name and a selection flag, which can be passed in a Parcel.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Assistance implements Parcelable {

  public String ID;
  public String Name;
  /**
   * isChecked is not written to the Parcel, so a copy rebuilt from one always starts unchecked.
   */
  public boolean isChecked;

  public Assistance(String ID, String name) {
    this.ID = ID;
    Name = name;
  }

  public String getID() {
    return ID;
  }

  public String getName() {
    return Name;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order, ID then Name, must match the read order in Assistance(Parcel).
    dest.writeString(this.ID);
    dest.writeString(this.Name);
  }

  public Assistance(Parcel in) {
    this.ID = in.readString();
    this.Name = in.readString();
  }

  /**
   * CREATOR is the factory Android uses to rebuild instances; it delegates to the Parcel
   * constructor.
   */
  public static final Creator<Assistance> CREATOR = new Creator<Assistance>() {
    @Override
    public Assistance createFromParcel(Parcel source) {
      return new Assistance(source);
    }

    @Override
    public Assistance[] newArray(int size) {
      return new Assistance[size];
    }
  };
}
