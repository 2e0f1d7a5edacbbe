/*
 * Gathers every field of a vehicle booking into one object built by a single constructor: title,
 * location, start and end time, vehicle type, department, contact, departure and destination,
 * participants, notes, KMEnd, cost, description and secretary.
 */
package com.brarozo.sureportal.models.register_vehicle;

import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.User;

import java.util.ArrayList;

// Đăng ký phương tiện
public class CreateBookingRequest {
    /**
     * Start and end times are plain strings; this class does not parse or check their format or
     * order.
     */
    public String Title;
    public VehicleLocation Location;
    public String StartTime;
    public String EndTime;
    public String ID;
    public VehicleType VehicleType;
    public Department Department;
    public User Contact;
    public String Departure;
    public String Destination;
    /**
     * ParticipantCount comes from its own constructor argument rather than from the size of
     * Participants, so the two are set independently.
     */
    public int ParticipantCount;
    public ArrayList<User> Participants;
    public String ExternalParticipants;
    public String Note;
    public String Comment;
    public int KMEnd;
    public int Cost;
    public String Description;
    public User Secretary;

    /**
     * Assigns each argument to its field as given, storing references to the passed objects and
     * list rather than copies; no argument is checked for null.
     */
    public CreateBookingRequest(String title, VehicleLocation location, String startTime, String endTime, String ID, com.brarozo.sureportal.models.register_vehicle.VehicleType vehicleType, Department department, User contact, String departure, String destination, int participantCount, ArrayList<User> participants, String externalParticipants, String note, String comment, int KMEnd, int cost, String description, User secretary) {
        Title = title;
        Location = location;
        StartTime = startTime;
        EndTime = endTime;
        // this. is needed where a parameter has exactly the field's name, as with ID and KMEnd.
        this.ID = ID;
        VehicleType = vehicleType;
        Department = department;
        Contact = contact;
        Departure = departure;
        Destination = destination;
        ParticipantCount = participantCount;
        Participants = participants;
        ExternalParticipants = externalParticipants;
        Note = note;
        Comment = comment;
        this.KMEnd = KMEnd;
        Cost = cost;
        Description = description;
        Secretary = secretary;
    }
}
