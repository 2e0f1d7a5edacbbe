/*
 * Describes one meeting: who created and approved it, the host and participant lists, its status
 * and time range, its title, and lists of actions, history entries and checklist items. Each field
 * has a plain getter and setter with no checks or copying, so a returned list is the same object
 * the model holds. Serializing a MeetingModel writes out the whole object graph, so every nested
 * model type reached from these fields must also be Serializable or serialization fails.
 */
package com.brarozo.sureportal.models.register_room;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingModel implements Serializable {

  public InfoUserRoomModel CreatedBy;
  public InfoUserRoomModel ApprovedBy;
  /**
   * Has no initializer, so it is null until set, and callers iterate it only after a null check.
   */
  public java.util.ArrayList<InfoUserRoomModel> HostUsers;
  public java.util.ArrayList<InfoUserRoomModel> ParticipantUsers; // Người tham dự bắt buộc

  // Người tham dự không bắt buộc
  public java.util.ArrayList<InfoUserRoomModel> ParticipantUsersNotRequire;
  /**
   * Boxed Integer rather than int, so an unset status reads as null instead of 0; unboxing it into
   * an int without a check throws NullPointerException.
   */
  public Integer Status;
  /**
   * Dates and times are kept as raw strings; nothing here parses or validates their format, or
   * checks that DateTimeFrom comes before DateTimeTo.
   */
  public String CreatedDay;
  public String DateTimeFrom;
  public String DateTimeTo;
  public String Title;
  public String JobTitle;
  public String NameHost;
  public ArrayList<ActionMeetingModel> Action;
  public ArrayList<HistoryRoomModel> History;
  public ArrayList<CheckListItemRoomModel> CheckListItem;

  public InfoUserRoomModel getCreatedBy() {
    return CreatedBy;
  }

  public void setCreatedBy(InfoUserRoomModel CreatedBy) {
    this.CreatedBy = CreatedBy;
  }

  public InfoUserRoomModel getApprovedBy() {
    return ApprovedBy;
  }

  public void setApprovedBy(InfoUserRoomModel ApprovedBy) {
    this.ApprovedBy = ApprovedBy;
  }

  public ArrayList<InfoUserRoomModel> getHostUsers() {
    return HostUsers;
  }

  /**
   * Stores the list reference as given, so later changes the caller makes to that list show
   * through this model.
   */
  public void setHostUsers(ArrayList<InfoUserRoomModel> hostUsers) {
    HostUsers = hostUsers;
  }

  public java.util.ArrayList<InfoUserRoomModel> getParticipantUsers() {
    return ParticipantUsers;
  }

  public void setParticipantUsers(java.util.ArrayList<InfoUserRoomModel> ParticipantUsers) {
    this.ParticipantUsers = ParticipantUsers;
  }

  public java.util.ArrayList<InfoUserRoomModel> getParticipantUsersNotRequire() {
    return ParticipantUsersNotRequire;
  }

  public void
  setParticipantUsersNotRequire(java.util.ArrayList<InfoUserRoomModel> ParticipantUsersNotRequire) {
    this.ParticipantUsersNotRequire = ParticipantUsersNotRequire;
  }

  public Integer getStatus() {
    return Status;
  }

  public void setStatus(Integer Status) {
    this.Status = Status;
  }

  public String getCreatedDay() {
    return CreatedDay;
  }

  public void setCreatedDay(String CreatedDay) {
    this.CreatedDay = CreatedDay;
  }

  public String getDateTimeFrom() {
    return DateTimeFrom;
  }

  public void setDateTimeFrom(String DateTimeFrom) {
    this.DateTimeFrom = DateTimeFrom;
  }

  public String getDateTimeTo() {
    return DateTimeTo;
  }

  public void setDateTimeTo(String DateTimeTo) {
    this.DateTimeTo = DateTimeTo;
  }

  public String getTitle() {
    return Title;
  }

  public void setTitle(String Title) {
    this.Title = Title;
  }

  public String getJobTitle() {
    return JobTitle;
  }

  public void setJobTitle(String jobTitle) {
    JobTitle = jobTitle;
  }

  public String getNameHost() {
    return NameHost;
  }

  public void setNameHost(String nameHost) {
    NameHost = nameHost;
  }

  public ArrayList<ActionMeetingModel> getAction() {
    return Action;
  }

  public void setAction(ArrayList<ActionMeetingModel> action) {
    Action = action;
  }

  public ArrayList<HistoryRoomModel> getHistory() {
    return History;
  }

  public void setHistory(ArrayList<HistoryRoomModel> history) {
    History = history;
  }

  public ArrayList<CheckListItemRoomModel> getCheckListItem() {
    return CheckListItem;
  }

  public void setCheckListItem(ArrayList<CheckListItemRoomModel> checkListItem) {
    CheckListItem = checkListItem;
  }

  /**
   * Plain holder for a name, an email and an ID with getters and setters; as a static nested class
   * it needs no MeetingModel instance to be created.
   */
  public static class CreatedByBean {

    public String Name;
    public String Email;
    public String ID;

    public String getName() {
      return Name;
    }

    public void setName(String Name) {
      this.Name = Name;
    }

    public String getEmail() {
      return Email;
    }

    public void setEmail(String Email) {
      this.Email = Email;
    }

    public String getID() {
      return ID;
    }

    public void setID(String ID) {
      this.ID = ID;
    }
  }

  public static class ApprovedByBean {
  }
}
