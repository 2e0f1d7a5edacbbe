/*
 * Flattens either a Room or a BookingModel into one shape that has the fields of both, so rooms
 * and bookings can be handled as a single type. Each converting constructor fills only its own
 * source's fields, and every other field keeps its Java default of null or 0. ID and Description
 * are shared: each constructor fills them from whichever source it is given.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RoomsParseModel implements Parcelable {
    public int Capacity;
    public Organization Org;
    public ArrayList<Assistance> Assistances;
    public ArrayList<Equipment> Equipments;
    public String ID;
    public String Description;

    public String RoomID;
    public String Title;
    public String Color;
    public String FromDate;
    public String ToDate;
    public int Status;
    public User Owner;
    /**
     * Neither converting constructor sets DepartmentID; it stays 0 unless setDepartmentID is
     * called.
     */
    public int DepartmentID;
    public String Name;

    /**
     * Leaves every field at its default, for filling through setters.
     */
    public RoomsParseModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Assistance> getAssistances() {
        return Assistances;
    }

    public int getCapacity() {
        return Capacity;
    }

    public String getColor() {
        return Color;
    }

    public int getDepartmentID() {
        return DepartmentID;
    }

    public String getDescription() {
        return Description;
    }

    public ArrayList<Equipment> getEquipments() {
        return Equipments;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public Organization getOrg() {
        return Org;
    }

    public User getOwner() {
        return Owner;
    }

    public String getRoomID() {
        return RoomID;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setAssistances(ArrayList<Assistance> assistances) {
        Assistances = assistances;
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDepartmentID(int departmentID) {
        DepartmentID = departmentID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEquipments(ArrayList<Equipment> equipments) {
        Equipments = equipments;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrg(Organization org) {
        Org = org;
    }

    public void setOwner(User owner) {
        Owner = owner;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    /**
     * Copies the room's name, capacity, organization, lists, ID and description. Only references
     * are assigned, so Org and the two lists are shared with the room. Booking fields such as
     * RoomID, Title and the dates stay null and Status stays 0. A null room throws
     * NullPointerException at the first getter.
     */
    public RoomsParseModel(Room room) {
        Name = room.getName();
        Capacity = room.getCapacity();
        Org = room.getOrg();
        Assistances = room.getAssistances();
        Equipments = room.getEquipments();
        ID = room.getID();
        Description = room.getDescription();
    }

    /**
     * Copies a booking's room ID, title, dates, status, owner, ID, description and colour, leaving
     * room fields such as Name and Capacity at null or 0. ID takes booking.getID() while RoomID
     * takes booking.getRoomID(), so the two can hold different values.
     */
    public RoomsParseModel(BookingModel booking) {
        RoomID = booking.getRoomID();
        Title = booking.getTitle();
        FromDate = booking.getFromDate();
        ToDate = booking.getToDate();
        Status = booking.getStatus();
        Owner = booking.getOwner();
        ID = booking.getID();
        Description = booking.getDescription();
        Color = booking.getColor();
    }
}
