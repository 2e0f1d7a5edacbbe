/*
 * Plain booking record holding a room, department, time range, owner, participants, equipment,
 * assistance items and a recurrence pattern. Its three constructors fill different subsets of
 * fields, and any field that is not passed stays null or zero.
 */
package com.brarozo.sureportal.models.register_room;

import java.util.ArrayList;

public class Booking {
    public String ID;
    public String RoomID;
    public String DepartmentID;
    public String Title;
    public String Description;
    public String FromDate;
    public String ToDate;
    public int Scope;
    public User Owner;
    public int ParticipantNumber;
    public ArrayList<User> RequiredParticipants;
    public ArrayList<User> Participants;
    public ArrayList<Equipment> Equipments;
    public ArrayList<Assistance> Assistances;
    public RecurrencePattern RecurrencePattern;


  /**
   * Sets only ID; every other field stays null or zero, so only ID is meaningful afterwards.
   */
  public Booking(String ID) {
		this.ID = ID;
	}

	public String getID() {
		return ID;
	}

    /**
     * Stores each argument as given; the lists are kept by reference, so later changes to them
     * show through this object.
     */
    public Booking(String ID, String RoomID, String DepartmentID, String Title, String Description, String FromDate, String ToDate, int Scope, User Owner, int ParticipantNumber, ArrayList<User> RequiredParticipants, ArrayList<User> Participants, ArrayList<Equipment> Equipments, ArrayList<Assistance> Assistances, RecurrencePattern RecurrencePattern) {
        this.ID = ID;
        this.RoomID = RoomID;
        this.DepartmentID = DepartmentID;
        this.Title = Title;
        this.Description = Description;
        this.FromDate = FromDate;
        this.ToDate = ToDate;
        this.Scope = Scope;
        this.Owner = Owner;
        this.ParticipantNumber = ParticipantNumber;
        this.RequiredParticipants = RequiredParticipants;
        this.Participants = Participants;
        this.Equipments = Equipments;
        this.Assistances = Assistances;
        this.RecurrencePattern = RecurrencePattern;
    }

  /**
   * Fills only ID, RoomID, the date range and the recurrence pattern, leaving department, title,
   * owner, participants and the lists null and the ints zero.
   */
  public Booking(String ID, String RoomID, String FromDate, String ToDate, com.brarozo.sureportal.models.register_room.RecurrencePattern recurrencePattern) {
    this.ID = ID;
    this.RoomID = RoomID;
    this.FromDate = FromDate;
    this.ToDate = ToDate;
    RecurrencePattern = recurrencePattern;
  }
}
