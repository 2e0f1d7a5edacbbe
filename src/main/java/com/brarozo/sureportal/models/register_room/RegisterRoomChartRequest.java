/*
 * Collects the filters for a chart query: a date range, organization, department and room IDs, and
 * a status number, each set and read through plain accessors.
 */
package com.brarozo.sureportal.models.register_room;

public class RegisterRoomChartRequest {

  public String FromDate;
  public String ToDate;
  public String OrgID;
  public String DepartmentID;
  public String RoomID;
  /**
   * As an int, an unset status reads as 0 rather than absent, while unset string filters stay
   * null.
   */
  public int Status;

  public String getDepartmentID() {
    return DepartmentID;
  }

  public String getFromDate() {
    return FromDate;
  }

  public String getOrgID() {
    return OrgID;
  }

  public String getRoomID() {
    return RoomID;
  }

  public int getStatus() {
    return Status;
  }

  public String getToDate() {
    return ToDate;
  }

  public void setDepartmentID(String departmentID) {
    DepartmentID = departmentID;
  }

  public void setFromDate(String fromDate) {
    FromDate = fromDate;
  }

  public void setOrgID(String orgID) {
    OrgID = orgID;
  }

  public void setRoomID(String roomID) {
    RoomID = roomID;
  }

  public void setStatus(int status) {
    Status = status;
  }

  public void setToDate(String toDate) {
    ToDate = toDate;
  }
}
