/*
 * Describes a complete vehicle booking, the type VehicleBookingResponse and
 * VehicleBookingsResponse return. It covers the people involved, the vehicle with its type,
 * category and location, workflow and status numbers, check-out and check-in details,
 * participants, available actions and history entries. writeToParcel writes the thirty-eight
 * fields in one fixed order, and the Parcel constructor, reached via CREATOR, reads them in that
 * same order, with nested objects handled by each type's own Parcelable code. There are getters
 * but no setters. Getters return the stored references, so lists from getActions, getParticipants
 * or getHistories are the model's own.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.register_room.Department;
import com.brarozo.sureportal.models.register_room.User;

import java.util.ArrayList;

public class VehicleBookingModel implements Parcelable {
    public String ID;

    public VehicleType VehicleType;
    public String UniqueId;
    public String Title;
    /**
     * VehicleID is a string kept separately from the nested Vehicle object; the two are parcelled
     * independently and nothing here keeps them consistent.
     */
    public String VehicleID;
    public User Author;
    public String Created;
    public User Editor;
    public VehicleLocation Location;
    public VehicleCategory Category;
    public User Secretary;
    public Vehicle Vehicle;
    public User Driver;
    public Department Department;
    public User Contact;
    public String StartTime;
    public String EndTime;
    public String Departure;
    /**
     * WorkflowID and Workflow are two distinct ints, each read and written in its own slot.
     */
    public int WorkflowID;
    public int Status;
    /**
     * ColorStatus is a string carried alongside the integer Status; neither is derived from the
     * other in this class.
     */
    public String ColorStatus;
    public String Destination;
    /**
     * Stored independently of Participants, so it need not equal the list's size.
     */
    public int ParticipantCount;
    public ArrayList<User> Participants;
    public String ExternalParticipants;
    public String Note;
    public String Comment;
    public int Workflow;
    public User CheckOutTo;
    public String CheckOutDate;
    public User CheckInOn;
    public String CheckInDate;
    /**
     * Unlike the request type's boxed Integer, KMEnd here is a primitive int, so it defaults to 0
     * and can never be null when parcelled.
     */
    public int KMEnd;
    public int Cost;
    /**
     * The two flags travel as single bytes in the parcel.
     */
    public boolean IsSendWarning;
    public boolean IsSendContact;
    public ArrayList<VehicleAction> Action;
    public ArrayList<VehicleBookingHistory> Histories;

    /**
     * Leaves object fields null, ints 0 and booleans false.
     */
    public VehicleBookingModel() {}

    /**
     * Every read must match the position of the corresponding write in writeToParcel. Nested
     * users, location, category, vehicle, type and department can each come back null.
     */
    public VehicleBookingModel(Parcel in) {
        ID = in.readString();
        VehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        UniqueId = in.readString();
        Title = in.readString();
        VehicleID = in.readString();
        Author = in.readParcelable(User.class.getClassLoader());
        Created = in.readString();
        Editor = in.readParcelable(User.class.getClassLoader());
        Location = in.readParcelable(VehicleLocation.class.getClassLoader());
        Category = in.readParcelable(VehicleCategory.class.getClassLoader());
        Secretary = in.readParcelable(User.class.getClassLoader());
        Vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        Driver = in.readParcelable(User.class.getClassLoader());
        Department = in.readParcelable(Department.class.getClassLoader());
        Contact = in.readParcelable(User.class.getClassLoader());
        StartTime = in.readString();
        EndTime = in.readString();
        Departure = in.readString();
        WorkflowID = in.readInt();
        Status = in.readInt();
        ColorStatus = in.readString();
        Destination = in.readString();
        ParticipantCount = in.readInt();
        Participants = in.createTypedArrayList(User.CREATOR);
        ExternalParticipants = in.readString();
        Note = in.readString();
        Comment = in.readString();
        Workflow = in.readInt();
        CheckOutTo = in.readParcelable(User.class.getClassLoader());
        CheckOutDate = in.readString();
        CheckInOn = in.readParcelable(User.class.getClassLoader());
        CheckInDate = in.readString();
        KMEnd = in.readInt();
        Cost = in.readInt();
        // true was written as 1 and false as 0, and any nonzero byte reads back as true. For
        // example, a byte of 1 gives IsSendWarning true.
        IsSendWarning = in.readByte() != 0;
        IsSendContact = in.readByte() != 0;
        // Each list comes back null if a null list was written; otherwise it is a new list built
        // by the element type's CREATOR.
        Action = in.createTypedArrayList(VehicleAction.CREATOR);
        Histories = in.createTypedArrayList(VehicleBookingHistory.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a model and newArray to allocate a null-filled
     * array of the given size.
     */
    public static final Creator<VehicleBookingModel> CREATOR = new Creator<VehicleBookingModel>() {
        @Override
        public VehicleBookingModel createFromParcel(Parcel in) {
            return new VehicleBookingModel(in);
        }

        @Override
        public VehicleBookingModel[] newArray(int size) {
            return new VehicleBookingModel[size];
        }
    };

    /**
     * Named in the plural, but it returns the Action field itself, so changes the caller makes
     * alter this model.
     */
    public ArrayList<VehicleAction> getActions() {
        return Action;
    }

    public User getAuthor() {
        return Author;
    }

    public VehicleCategory getCategory() {
        return Category;
    }

    public String getCheckInDate() {
        return CheckInDate;
    }

    public User getCheckInOn() {
        return CheckInOn;
    }

    public String getCheckOutDate() {
        return CheckOutDate;
    }

    public User getCheckOutTo() {
        return CheckOutTo;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getComment() {
        return Comment;
    }

    public User getContact() {
        return Contact;
    }

    public int getCost() {
        return Cost;
    }

    public String getCreated() {
        return Created;
    }

    public Department getDepartment() {
        return Department;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDestination() {
        return Destination;
    }

    public User getDriver() {
        return Driver;
    }

    public User getEditor() {
        return Editor;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExternalParticipants() {
        return ExternalParticipants;
    }

    public ArrayList<VehicleBookingHistory> getHistories() {
        return Histories;
    }

    public String getID() {
        return ID;
    }

    public int getKMEnd() {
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

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public Vehicle getVehicle() {
        return Vehicle;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public VehicleType getVehicleType() {
        return VehicleType;
    }

    public int getWorkflow() {
        return Workflow;
    }

    public int getWorkflowID() {
        return WorkflowID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing any line here needs the same change in the Parcel constructor, or every later field
     * is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeParcelable(VehicleType, flags);
        dest.writeString(UniqueId);
        dest.writeString(Title);
        dest.writeString(VehicleID);
        dest.writeParcelable(Author, flags);
        dest.writeString(Created);
        dest.writeParcelable(Editor, flags);
        dest.writeParcelable(Location, flags);
        dest.writeParcelable(Category, flags);
        dest.writeParcelable(Secretary, flags);
        dest.writeParcelable(Vehicle, flags);
        dest.writeParcelable(Driver, flags);
        dest.writeParcelable(Department, flags);
        dest.writeParcelable(Contact, flags);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeString(Departure);
        dest.writeInt(WorkflowID);
        dest.writeInt(Status);
        dest.writeString(ColorStatus);
        dest.writeString(Destination);
        dest.writeInt(ParticipantCount);
        // Participants is written as a typed list without class names, which is why the reader
        // must supply User.CREATOR.
        dest.writeTypedList(Participants);
        dest.writeString(ExternalParticipants);
        dest.writeString(Note);
        dest.writeString(Comment);
        dest.writeInt(Workflow);
        dest.writeParcelable(CheckOutTo, flags);
        dest.writeString(CheckOutDate);
        dest.writeParcelable(CheckInOn, flags);
        dest.writeString(CheckInDate);
        dest.writeInt(KMEnd);
        dest.writeInt(Cost);
        dest.writeByte((byte) (IsSendWarning ? 1 : 0));
        dest.writeByte((byte) (IsSendContact ? 1 : 0));
        dest.writeTypedList(Action);
        dest.writeTypedList(Histories);
    }
}
