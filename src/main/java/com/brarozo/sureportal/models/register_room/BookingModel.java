/*
 * Full booking record with status, workflow, recurrence, department, author, history,
 * participants, equipment, assistance items and current task, reachable through getters and
 * setters. It can be sent in a Parcel: writeToParcel and the Parcel constructor walk the same
 * field sequence, nesting Department, User, HistoryRoomModel, Equipment, Assistance and
 * CurrentTask through their own Parcelable code. Only part of the fields cross a Parcel; Owner,
 * ExternalOwner, Approved, Approver, ApproverID, OwnerID, AuthorID, Editor, EditorID, WorkflowID,
 * RecurrencePattern and RepeatEndDate are skipped and come back null or zero. The nested bean
 * classes are separate name and username holders.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingModel implements Parcelable {

    public String ID;
    public String RoomID;
    public String DepartmentID;
    public String Title;
    public String Description;
    public String FromDate;
    public String ToDate;
    public int Scope;
    /**
     * Owner is not written to a Parcel, unlike Author, so a parceled copy has a null Owner.
     */
    public User Owner;
    /**
     * Like the other Object fields (Approved through EditorID, RecurrencePattern and
     * RepeatEndDate), this can hold any type, so callers must cast it; none of these fields
     * crosses a Parcel.
     */
    public Object ExternalOwner;
    public int ParticipantNumber;
    public int Status;
    public Object Approved;
    public Object Approver;
    public Object ApproverID;
    public Object OwnerID;
    public Object AuthorID;
    public Object Editor;
    public Object EditorID;
    /**
     * WorkflowID is not parceled, so it reads back as zero.
     */
    public int WorkflowID;
    public String Color;
    /**
     * Typed as Object here, unlike the RecurrencePattern type used in Booking and
     * BookingValidRequest, and dropped when the model is parceled.
     */
    public Object RecurrencePattern;
    public Object RepeatEndDate;
    public int RepeatType;
    public String Created;
    public String Modified;
    /**
     * Written with writeParcelable and read with readParcelable, so the class loader passed in the
     * constructor must be able to find Department's CREATOR.
     */
    public com.brarozo.sureportal.models.register_room.Department Department;
    public User Author;
    /**
     * Parceled as a typed list; a null list is written as null and read back as null, while an
     * empty list stays empty.
     */
    public List<HistoryRoomModel> Histories;
    public List<User> RequiredParticipants;
    public List<User> Participants;
    public List<com.brarozo.sureportal.models.register_room.Equipment> Equipments;
    public List<com.brarozo.sureportal.models.register_room.Assistance> Assistances;
    /**
     * Written last and read last; it nests its own AssignedTo users and Actions.
     */
    public CurrentTask CurrentTask;

    public String getID() {
        return ID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getScope() {
        return Scope;
    }

    public User getOwner() {
        return Owner;
    }

    public Object getExternalOwner() {
        return ExternalOwner;
    }

    public int getParticipantNumber() {
        return ParticipantNumber;
    }

    public int getStatus() {
        return Status;
    }

    public Object getApproved() {
        return Approved;
    }

    public Object getApprover() {
        return Approver;
    }

    public Object getApproverID() {
        return ApproverID;
    }

    public Object getOwnerID() {
        return OwnerID;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public Object getEditor() {
        return Editor;
    }

    public Object getEditorID() {
        return EditorID;
    }

    public int getWorkflowID() {
        return WorkflowID;
    }

    public String getColor() {
        return Color;
    }

    public Object getRecurrencePattern() {
        return RecurrencePattern;
    }

    public Object getRepeatEndDate() {
        return RepeatEndDate;
    }

    public int getRepeatType() {
        return RepeatType;
    }

    public String getCreated() {
        return Created;
    }

    public String getModified() {
        return Modified;
    }

    public com.brarozo.sureportal.models.register_room.Department getDepartment() {
        return Department;
    }

    public User getAuthor() {
        return Author;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes alter this model.
     */
    public List<User> getRequiredParticipants() {
        return RequiredParticipants;
    }

    public List<User> getParticipants() {
        return Participants;
    }

    public List<com.brarozo.sureportal.models.register_room.Equipment> getEquipments() {
        return Equipments;
    }

    public List<com.brarozo.sureportal.models.register_room.Assistance> getAssistances() {
        return Assistances;
    }


    public com.brarozo.sureportal.models.register_room.CurrentTask getCurrentTask() {
        return CurrentTask;
    }

    public List<HistoryRoomModel> getHistories() {
        return Histories;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setScope(int scope) {
        Scope = scope;
    }

    public void setOwner(User owner) {
        Owner = owner;
    }

    public void setExternalOwner(Object externalOwner) {
        ExternalOwner = externalOwner;
    }

    public void setParticipantNumber(int participantNumber) {
        ParticipantNumber = participantNumber;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setApproved(Object approved) {
        Approved = approved;
    }

    public void setApprover(Object approver) {
        Approver = approver;
    }

    public void setApproverID(Object approverID) {
        ApproverID = approverID;
    }

    public void setHistories(List<HistoryRoomModel> histories) {
        Histories = histories;
    }

    public void setOwnerID(Object ownerID) {
        OwnerID = ownerID;
    }

    public void setAuthor(User author) {
        Author = author;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setEditor(Object editor) {
        Editor = editor;
    }

    public void setEditorID(Object editorID) {
        EditorID = editorID;
    }

    public void setWorkflowID(int workflowID) {
        WorkflowID = workflowID;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setRecurrencePattern(Object recurrencePattern) {
        RecurrencePattern = recurrencePattern;
    }

    public void setRepeatEndDate(Object repeatEndDate) {
        RepeatEndDate = repeatEndDate;
    }

    public void setRepeatType(int repeatType) {
        RepeatType = repeatType;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setDepartment(com.brarozo.sureportal.models.register_room.Department department) {
        Department = department;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setRequiredParticipants(List<User> requiredParticipants) {
        RequiredParticipants = requiredParticipants;
    }

    public void setParticipants(List<User> participants) {
        Participants = participants;
    }

    public void setEquipments(List<com.brarozo.sureportal.models.register_room.Equipment> equipments) {
        Equipments = equipments;
    }

    public void setAssistances(List<com.brarozo.sureportal.models.register_room.Assistance> assistances) {
        Assistances = assistances;
    }

    public void setCurrentTask(CurrentTask currentTask) {
        CurrentTask = currentTask;
    }

    /**
     * Holds a name and username pair; the Owner field above is typed User, not this class.
     */
    public static class OwnerBean {
        public String Name;
        public String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Has the same name and username shape as OwnerBean.
     */
    public static class AuthorBean {
        public String Name;
        public String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Has the same name and username shape as OwnerBean.
     */
    public static class RequiredParticipantsBean {
        public String Name;
        public String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Has the same name and username shape as OwnerBean.
     */
    public static class ParticipantsBean {
        public String Name;
        public String UserName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Leaves every field null, zero or false, for callers that fill it through setters.
     */
    public BookingModel() {
    }

    /**
     * Factory Android uses to rebuild BookingModel objects and arrays from a Parcel, for example
     * when one is passed in an Intent or Bundle.
     */
    public static final Creator<BookingModel> CREATOR = new Creator<BookingModel>() {
        public BookingModel createFromParcel(Parcel in) {
            return new BookingModel(in);
        }

        public BookingModel[] newArray(int size) {
            return new BookingModel[size];
        }
    };

    /**
     * Sets only ID; all lists, including Histories and Participants, stay null.
     */
    public BookingModel(String id) {
	    this.ID = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so a mismatch shifts every later value. For example, if Scope 2, ParticipantNumber 5
     * and Status 1 are written but ParticipantNumber is read first, ParticipantNumber becomes 2
     * and Scope becomes 5.
     */
    public BookingModel(Parcel in) {
        ID = in.readString();
        RoomID = in.readString();
        DepartmentID = in.readString();
        Title = in.readString();
        Description = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        Scope = in.readInt();
        ParticipantNumber = in.readInt();
        Status = in.readInt();
        Color = in.readString();
        RepeatType = in.readInt();
        Created = in.readString();
        Modified = in.readString();
        // readParcelable needs a class loader that can find Department's CREATOR, and it returns
        // null if null was written.
        Department = in.readParcelable(com.brarozo.sureportal.models.register_room.Department.class.getClassLoader());
        Author = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList rebuilds each element with the given CREATOR and returns null when
        // a null list was written.
        Histories = in.createTypedArrayList(com.brarozo.sureportal.models.register_room.HistoryRoomModel.CREATOR);
        RequiredParticipants = in.createTypedArrayList(User.CREATOR);
        Participants = in.createTypedArrayList(User.CREATOR);
        Equipments = in.createTypedArrayList(com.brarozo.sureportal.models.register_room.Equipment.CREATOR);
        Assistances = in.createTypedArrayList(com.brarozo.sureportal.models.register_room.Assistance.CREATOR);
        // Read last because writeToParcel writes it last.
        CurrentTask = in.readParcelable(CurrentTask.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in
        // BookingModel(Parcel).
        dest.writeString(ID);
        dest.writeString(RoomID);
        dest.writeString(DepartmentID);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeInt(Scope);
        dest.writeInt(ParticipantNumber);
        dest.writeInt(Status);
        dest.writeString(Color);
        dest.writeInt(RepeatType);
        dest.writeString(Created);
        dest.writeString(Modified);
        // Passing flags through lets nested objects honour the same write flags.
        dest.writeParcelable(Department, flags);
        dest.writeParcelable(Author, flags);
        // Must match the read order in BookingModel(Parcel)
        dest.writeTypedList(Histories);
        dest.writeTypedList(RequiredParticipants);
        dest.writeTypedList(Participants);
        dest.writeTypedList(Equipments);
        dest.writeTypedList(Assistances);
        dest.writeParcelable(CurrentTask, flags);
    }
}
