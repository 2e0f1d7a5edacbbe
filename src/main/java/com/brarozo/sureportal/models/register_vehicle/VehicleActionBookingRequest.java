/*
 * Carries the full details of a vehicle booking action. It can be built with the long constructor
 * and setters, and as an Android Parcelable it can be passed between components. writeToParcel
 * emits the twenty-one fields in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two must always change together. Nested
 * location, vehicle type, department, vehicle and user objects are flattened through their own
 * Parcelable code, and the participant list through User.CREATOR. Getters return the stored
 * references, so a list obtained from getParticipants is this object's own list.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleActionBookingRequest implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each nested Parcelable is
     * resolved with its own class's loader, and any object written as null comes back as null.
     */
    public VehicleActionBookingRequest(Parcel in) {
        Title = in.readString();
        Location = in.readParcelable(VehicleLocation.class.getClassLoader());
        StartTime = in.readString();
        EndTime = in.readString();
        ID = in.readString();
        VehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        Department = in.readParcelable(Department.class.getClassLoader());
        Contact = in.readParcelable(User.class.getClassLoader());
        Departure = in.readString();
        Destination = in.readString();
        ParticipantCount = in.readInt();
        // Returns null when a null list was written; otherwise it returns a new ArrayList whose
        // Users are rebuilt by User.CREATOR.
        Participants = in.createTypedArrayList(User.CREATOR);
        ExternalParticipants = in.readString();
        Note = in.readString();
        Comment = in.readString();
        // KMEnd travels as a plain int, so the boxed value read here is never null.
        KMEnd = in.readInt();
        Cost = in.readInt();
        Description = in.readString();
        Vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        Driver = in.readParcelable(User.class.getClassLoader());
        Secretary = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Stores every argument as given, with no checks or copies, so the participants list is shared
     * with the caller. The int KMEnd is autoboxed into the Integer field.
     */
    public VehicleActionBookingRequest(String title, VehicleLocation location, String startTime, String endTime, String ID, VehicleType vehicleType, Department department, User contact, String departure, String destination, int participantCount, ArrayList<User> participants, String externalParticipants, String note, String comment, int KMEnd, int cost, String description, Vehicle vehicle, User driver, User secretary) {
        Title = title;
        Location = location;
        StartTime = startTime;
        EndTime = endTime;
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
        Vehicle = vehicle;
        Driver = driver;
        Secretary = secretary;
    }
    /**
     * Android calls createFromParcel to rebuild instances and newArray to allocate typed arrays;
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<VehicleActionBookingRequest> CREATOR = new Creator<VehicleActionBookingRequest>() {
        @Override
        public VehicleActionBookingRequest createFromParcel(Parcel in) {
            return new VehicleActionBookingRequest(in);
        }

        @Override
        public VehicleActionBookingRequest[] newArray(int size) {
            return new VehicleActionBookingRequest[size];
        }
    };

    public String getComment() {
        return Comment;
    }

    public User getContact() {
        return Contact;
    }

    public int getCost() {
        return Cost;
    }

    public Department getDepartment() {
        return Department;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDescription() {
        return Description;
    }

    public String getDestination() {
        return Destination;
    }

    public User getDriver() {
        return Driver;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExternalParticipants() {
        return ExternalParticipants;
    }

    public String getID() {
        return ID;
    }

    /**
     * Returns the boxed field, which is null only if null was assigned through setKMEnd or the
     * public field.
     */
    public Integer getKMEnd() {
        return KMEnd;
    }

    public VehicleLocation getLocation() {
        return Location;
    }

    public String getNote() {
        return Note;
    }

    public int getParticipantCount() {
        return ParticipantCount;
    }

    public ArrayList<User> getParticipants() {
        return Participants;
    }

    public User getSecretary() {
        return Secretary;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public Vehicle getVehicle() {
        return Vehicle;
    }

    public VehicleType getVehicleType() {
        return VehicleType;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setContact(User contact) {
        Contact = contact;
    }

    public void setCost(int cost) {
        Cost = cost;
    }

    public void setDepartment(Department department) {
        Department = department;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setDriver(User driver) {
        Driver = driver;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setExternalParticipants(String externalParticipants) {
        ExternalParticipants = externalParticipants;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Null is accepted here, but writeToParcel unboxes KMEnd through writeInt, so it must be
     * non-null before the object is parcelled or a NullPointerException is thrown.
     */
    public void setKMEnd(Integer KMEnd) {
        this.KMEnd = KMEnd;
    }

    public void setLocation(VehicleLocation location) {
        Location = location;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * The count is kept apart from Participants and never recomputed from its size. For example, a
     * count of 3 with a two-element list is still 3 after a parcel round trip.
     */
    public void setParticipantCount(int participantCount) {
        ParticipantCount = participantCount;
    }

    public void setParticipants(ArrayList<User> participants) {
        Participants = participants;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVehicle(Vehicle vehicle) {
        Vehicle = vehicle;
    }

    public void setVehicleType(VehicleType vehicleType) {
        VehicleType = vehicleType;
    }

    /**
     * All fields are public, so code can read or assign them directly without going through the
     * accessors.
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
    public int ParticipantCount;
    public ArrayList<User> Participants;
    public String ExternalParticipants;
    public String Note;
    public String Comment;
    public Integer KMEnd;
    public int Cost;
    public String Description;
    public Vehicle Vehicle;
    public User Driver;
    public User Secretary;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any added, removed or reordered line here needs the same change in the Parcel constructor.
     * Otherwise every later read is misaligned: dropping the Title write, for example, makes the
     * constructor read Location's bytes as the title string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeParcelable(Location, flags);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeString(ID);
        dest.writeParcelable(VehicleType, flags);
        dest.writeParcelable(Department, flags);
        dest.writeParcelable(Contact, flags);
        dest.writeString(Departure);
        dest.writeString(Destination);
        dest.writeInt(ParticipantCount);
        // writeTypedList stores a null list as a null marker and otherwise writes each User's own
        // fields without a class name, which is why the reader must name User.CREATOR.
        dest.writeTypedList(Participants);
        dest.writeString(ExternalParticipants);
        dest.writeString(Note);
        dest.writeString(Comment);
        dest.writeInt(KMEnd);
        dest.writeInt(Cost);
        dest.writeString(Description);
        dest.writeParcelable(Vehicle, flags);
        dest.writeParcelable(Driver, flags);
        dest.writeParcelable(Secretary, flags);
    }
}
