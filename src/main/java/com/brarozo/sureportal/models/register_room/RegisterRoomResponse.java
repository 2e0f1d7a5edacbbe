/*
 * Carries a boolean result in Data, read through isData, with a message and an integer status.
 */
package com.brarozo.sureportal.models.register_room;

public class RegisterRoomResponse {

  public boolean Data;
  public String Message;
  public int Status;

  public String getMessage() {
    return Message;
  }

  public int getStatus() {
    return Status;
  }

  public boolean isData() {
    return Data;
  }
}
