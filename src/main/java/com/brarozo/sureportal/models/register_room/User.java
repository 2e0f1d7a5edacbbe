package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Name and UserName of a person in a booking (owner, participants, driver, contact...), parceled
 * as two strings in that order.
 */
public class User implements Parcelable, Serializable {
  public String Name;
  public String UserName;

  public User() {
  }

  public User(String name, String userName) {
    this.Name = name;
    this.UserName = userName;
  }

  public String getName() {
    return Name;
  }

  public String getUserName() {
    return UserName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Name);
    dest.writeString(this.UserName);
  }

  public User(Parcel in) {
    this.Name = in.readString();
    this.UserName = in.readString();
  }

  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override
    public User createFromParcel(Parcel source) {
      return new User(source);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };
}
