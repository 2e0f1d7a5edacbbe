/*
 * Pairs an organization ID with a name and makes the pair Parcelable, so it can be handed between
 * Android components.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class Organization implements Parcelable {

  public String ID;
  public String Name;

  /**
   * Reads ID before Name, the same order writeToParcel writes them; swapping either side would put
   * the name into ID.
   */
  public Organization(Parcel in) {
    this.ID = in.readString();
    this.Name = in.readString();
  }

  public static final Creator<Organization> CREATOR = new Creator<Organization>() {
    @Override
    public Organization createFromParcel(Parcel in) {
      return new Organization(in);
    }

    @Override
    public Organization[] newArray(int size) {
      return new Organization[size];
    }
  };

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
    dest.writeString(this.ID);
    dest.writeString(this.Name);
  }
}
