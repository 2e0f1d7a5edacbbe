/*
 * Has the same shape as the department response but for Room entries: a list, a message and an
 * integer status.
 */
package com.brarozo.sureportal.models.register_room;

public class ListRoomResponse {

  public java.util.ArrayList<Room> Data;
  public String Message;
  public int Status;

  public java.util.ArrayList<Room> getData() {
    return Data;
  }

  public String getMessage() {
    return Message;
  }

  public int getStatus() {
    return Status;
  }
}
