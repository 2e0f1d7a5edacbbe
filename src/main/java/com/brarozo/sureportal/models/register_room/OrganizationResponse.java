/*
 * Wraps a list of Organization entries with a message and an integer status, each read through a
 * getter.
 */
package com.brarozo.sureportal.models.register_room;

public class OrganizationResponse {

  public java.util.ArrayList<Organization> Data;
  public String Message;
  public int Status;

  public java.util.ArrayList<Organization> getData() {
    return Data;
  }

  public String getMessage() {
    return Message;
  }

  public int getStatus() {
    return Status;
  }
}
